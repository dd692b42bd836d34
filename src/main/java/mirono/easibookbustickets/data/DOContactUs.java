/*
 * Holds one contact or feedback submission as plain strings plus a DOAttachment. Each field is
 * public and also has a matching getter and setter, which only read or write it.
 */
package mirono.easibookbustickets.data;

public class DOContactUs {
    /**
     * The fields are public, so callers may assign them directly and skip the setters. The setters
     * do no validation or trimming either way, so null and empty strings pass through unchanged.
     */
    public String Name;
    public String Subject;
    public String Salutation;
    public String Message;
    public String PhoneNo;
    public String FeedbackType;
    /**
     * The two sub-category strings are stored independently of FeedbackType; nothing here checks
     * that they belong to it.
     */
    public String SubCategory1;
    public String SubCategory2;
    public String Email;
    public String BookingNumber;
    /**
     * The field holds the reference it is given. Changes made through another reference to the
     * same DOAttachment show up here too.
     */
    public DOAttachment Attachment;

    public DOAttachment getAttachment() {
        return Attachment;
    }

    public String getBookingNumber() {
        return BookingNumber;
    }

    public String getEmail() {
        return Email;
    }

    public String getFeedbackType() {
        return FeedbackType;
    }

    public String getMessage() {
        return Message;
    }

    public String getName() {
        return Name;
    }

    public String getPhoneNo() {
        return PhoneNo;
    }

    public String getSalutation() {
        return Salutation;
    }

    public String getSubCategory1() {
        return SubCategory1;
    }

    public String getSubCategory2() {
        return SubCategory2;
    }

    public String getSubject() {
        return Subject;
    }

    public void setAttachment(DOAttachment attachment) {
        Attachment = attachment;
    }

    public void setBookingNumber(String bookingNumber) {
        BookingNumber = bookingNumber;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFeedbackType(String feedbackType) {
        FeedbackType = feedbackType;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPhoneNo(String phoneNo) {
        PhoneNo = phoneNo;
    }

    public void setSalutation(String salutation) {
        Salutation = salutation;
    }

    public void setSubCategory1(String subCategory1) {
        SubCategory1 = subCategory1;
    }

    public void setSubCategory2(String subCategory2) {
        SubCategory2 = subCategory2;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }
}

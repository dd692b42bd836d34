/*
 * Holds the gift recipient's name and email, the sender's name and the message. The salutation
 * starts as the MR code until it is set.
 */
package mirono.easibookbustickets.gift.model;

import mirono.easibookbustickets.EBConst;

/**
 * The recipient of a gift card and the sender's message to them.
 */
public class ReceiverInfo {
    /**
     * Starts as the MR code, so a receiver created without a choice still maps to a known
     * salutation.
     */
    private String salutation = EBConst.SALUTATION.MR.getCode();
    private String recipientName;
    private String recipientEmail;
    private String fromName;
    private String message;

    public String getSalutation() {
        return salutation;
    }

    /**
     * The localized name of the salutation code; any other value is returned as it is.
     */
    public String getSalutationName() {
        // Codes are compared ignoring case, so a lower-case form of the MR code still returns the
        // MR localized name; a null salutation matches no code and is returned as null.
        for (EBConst.SALUTATION s : EBConst.SALUTATION.values()) {
            if (s.getCode().equalsIgnoreCase(salutation)) {
                return s.getLocName();
            }
        }
        return salutation;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public String getRecipientEmail() {
        return recipientEmail;
    }

    public void setRecipientEmail(String recipientEmail) {
        this.recipientEmail = recipientEmail;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

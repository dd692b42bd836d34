/*
 * Models a named filter group with a value and a list of selectable items; each item can nest
 * further items through its own Data list. Items carry selection state plus an optional amenity or
 * time-of-day tag. The time-of-day tag comes from the item's title when the title names Morning,
 * Afternoon or Evening.
 */
package mirono.easibookbustickets.data;

import java.io.Serializable;
import java.util.List;

public class DOFilter implements Serializable {
     List<DOFilterItem> Data;
     String Name;
     String Value;

    public List<DOFilterItem> getData() {
        return Data;
    }

    public String getName() {
        return Name;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    void parseDataFromJsonResponse(){

    }
    void parseToJsonRequest(){

    }

    public static class DOFilterItem implements Serializable{
        String Title;
        String Subtitle;
        String Value;
        String Type;
        /**
         * Boxed Boolean, so getSelected can return null after setSelected(null).
         */
        Boolean isSelected = false;
        /**
         * Child items of the same type, so items can form a tree.
         */
        List <DOFilterItem> Data;
        String parentName;
        EbEnum.Amenties amenityType = null;
        EbEnum.Timing timingType = null;

        public EbEnum.Amenties getAmenityType() {
            return amenityType;
        }

        public List<DOFilterItem> getData() {
            return Data;
        }

        public String getParentName() {
            return parentName;
        }

        public Boolean getSelected() {
            return isSelected;
        }

        /**
         * A null selection counts as not selected.
         */
        public boolean isSelected() {
            return Boolean.TRUE.equals(isSelected);
        }

        public String getSubtitle() {
            return Subtitle;
        }

        /**
         * The title wins over the stored timingType: a title of "evening" in any case returns
         * Evening even if timingType holds Morning. Only an unmatched title falls back to the
         * stored value, which starts null. Title must be non-null, since equalsIgnoreCase is
         * called on it.
         */
        public EbEnum.Timing getTimingType(){
            if (this.getTitle().equalsIgnoreCase(EbEnum.Timing.Morning.name())){
                return EbEnum.Timing.Morning;

            }
            if (this.getTitle().equalsIgnoreCase(EbEnum.Timing.Afternoon.name())){
                return EbEnum.Timing.Afternoon;

            }
            if (this.getTitle().equalsIgnoreCase(EbEnum.Timing.Evening.name())){
                return EbEnum.Timing.Evening;

            }
            return timingType;
        }
        public String getTitle() {
            return Title;
        }

        public String getType() {
            return Type;
        }

        public String getValue() {
            return Value;
        }

        public void setAmenityType(EbEnum.Amenties amenityType) {
            this.amenityType = amenityType;
        }

        public void setData(List<DOFilterItem> data) {
            Data = data;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public void setSelected(Boolean selected) {
            isSelected = selected;
        }

        public void setSubtitle(String subtitle) {
            Subtitle = subtitle;
        }

        public void setTimingType(EbEnum.Timing timingType) {
            this.timingType = timingType;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public void setType(String type) {
            Type = type;
        }

        public void setValue(String value) {
            Value = value;
        }
    }
}

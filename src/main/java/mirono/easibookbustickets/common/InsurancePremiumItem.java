/*
 * Holds one insurance premium option for display: a title, its list of benefit lines, whether it
 * is selected and whether its benefits are shown expanded. The benefits list is kept as the same
 * reference that was passed in, and isExpanded starts false because the constructor never sets it.
 */
package mirono.easibookbustickets.common;

import java.util.List;

public class InsurancePremiumItem {
    private String title;
    private List<String> benefits;
    private boolean isChecked;
    private boolean isExpanded;

    public InsurancePremiumItem(String title, boolean isChecked, List<String> benefits) {
        this.title = title;
        this.isChecked = isChecked;
        this.benefits = benefits;
    }

    public List<String> getBenefits() {
        return benefits;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setBenefits(List<String> benefits) {
        this.benefits = benefits;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

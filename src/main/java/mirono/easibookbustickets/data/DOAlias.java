/*
 * Record pairing an alias with a keyword under an integer id, with plain getters and setters; the
 * class makes no check on any value.
 */
package mirono.easibookbustickets.data;

public class DOAlias {
    private int Id;
    private String Alias;
    private String Keyword;



    public String getAlias() {
        return Alias;
    }

    public int getId() {
        return Id;
    }

    public String getKeyword() {
        return Keyword;
    }

    public void setAlias(String alias) {
        Alias = alias;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setKeyword(String keyword) {
        Keyword = keyword;
    }
}

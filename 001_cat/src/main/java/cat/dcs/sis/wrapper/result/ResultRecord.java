/*
 * Pairs an Integer id, which stays null until set, with a name in a plain mutable bean with a
 * getter and setter per field.
 */
package cat.dcs.sis.wrapper.result;

/**
 * An indexed entry: its id and name.
 */
public class ResultRecord {

    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

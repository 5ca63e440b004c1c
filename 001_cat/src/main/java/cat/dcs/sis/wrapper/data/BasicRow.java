/*
 * Holds one record as fixed slots: eight texts and three numbers, each filled by position through
 * its own setter, plus a serial number and a test specification number that have getters only.
 */
package cat.dcs.sis.wrapper.data;

/**
 * A serial record: looked up by serial number and test specification number,
 * read as eight texts and three numbers.
 */
public class BasicRow {

    /**
     * These start as empty strings rather than null.
     */
    private String serialNumber = "";
    private String testSpecificationNumber = "";
    /**
     * Each text slot stays null until its setter runs: setFirstText fills index 0, and so on up to
     * setEighthText at index 7.
     */
    private String[] texts = new String[8];
    /**
     * Number slots start null; setFirstNumber to setThirdNumber fill indexes 0 to 2, keeping the
     * Number as given.
     */
    private Number[] numbers = new Number[3];

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getTestSpecificationNumber() {
        return testSpecificationNumber;
    }

    public void setFirstText(String text) {
        texts[0] = text;
    }

    public void setSecondText(String text) {
        texts[1] = text;
    }

    public void setThirdText(String text) {
        texts[2] = text;
    }

    public void setFourthText(String text) {
        texts[3] = text;
    }

    public void setFifthText(String text) {
        texts[4] = text;
    }

    public void setSixthText(String text) {
        texts[5] = text;
    }

    public void setSeventhText(String text) {
        texts[6] = text;
    }

    public void setEighthText(String text) {
        texts[7] = text;
    }

    public void setFirstNumber(Number number) {
        numbers[0] = number;
    }

    public void setSecondNumber(Number number) {
        numbers[1] = number;
    }

    public void setThirdNumber(Number number) {
        numbers[2] = number;
    }
}

/*
 * Struts form bean that carries navigation data between pages: the page a request came from, the
 * page it goes to, the control that triggered it, and the selected elements. The selected elements
 * are copied on the way in and on the way out. The static block builds a shared message key, and
 * validate reports no errors.
 */
package cat.idc.b.a;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.ValidatorForm;

public class StrutsForm extends ValidatorForm implements Serializable {

    /**
     * Set once by the static block below; protected so that subclasses can use it as a message
     * key.
     */
    protected static final String messageKey;

    private String sourcePage;

    private String targetPage;

    private String fromControl;
    private String[] selectedElements;
    public static int flags;

    static {
        // the message key is stored XOR-encoded
        char[] chars = "".toCharArray();
        // Each character is XORed with one of five keys chosen by its position modulo 5; for
        // example, index 7 gives 7 % 5 = 2, so key 96 is used.
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 84;
                    break;
                case 1:
                    key = 89;
                    break;
                case 2:
                    key = 96;
                    break;
                case 3:
                    key = 19;
                    break;
                default:
                    key = 14;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // Interning makes the key the same String instance as any equal literal.
        messageKey = new String(chars).intern();
    }
    
    public String getFromControl() {
        return fromControl;
    }

    public void setFromControl(String fromControl) {

        this.fromControl = fromControl;
    }
    public String[] getSelectedElements() {
        // Returns a copy, so callers cannot change the form's array through the result; null stays
        // null.
        return selectedElements == null ? null : selectedElements.clone();
    }

    public void setSelectedElements(String[] selectedElements) {

        // Stores a copy, so later changes to the caller's array do not reach the form.
        this.selectedElements = selectedElements == null ? null : selectedElements.clone();
    }

    public String getSourcePage() {
        return sourcePage;
    }

    public void setSourcePage(String originPage) {
        this.sourcePage = originPage;
    }

    public String getTargetPage() {
        return targetPage;
    }

    public void setTargetPage(String targetPage) {

        this.targetPage = targetPage;
    }


    @Override
    public ActionErrors validate(ActionMapping mapping,
                                 HttpServletRequest request) {
        // ValidatorForm's own validation is not called here, and the null result counts as no
        // errors in Struts, so this form never blocks a request.
        ActionErrors errors = null;

        return (errors);

    }
}

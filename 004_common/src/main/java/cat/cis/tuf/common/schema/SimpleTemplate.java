/*
 * Concrete template with exactly two field descriptors, built once at class initialization against
 * a class resolved by reflection and cached in loadedClass. Field names pass through this class's
 * own xorKeyChars and decodeString. getFields lists both descriptors, and toPersistent wraps this
 * template in a new TemplateBinding.
 */
package cat.cis.tuf.common.schema;

import cat.cis.tuf.common.persistence.Persistable;

import java.util.Vector;

/**
 * Template with two fields whose persistent form is a TemplateBinding.
 */
public class SimpleTemplate extends BaseTemplate {
    public static final FieldDescriptor primaryField;
    public static final FieldDescriptor secondaryField;
    static final long serialVersionUID = -8747517527757640442L;
    /**
     * Shared by both lookups; the second finds it set and skips Class.forName.
     */
    static Class loadedClass;

    protected SimpleTemplate() {
    }

    static {
        Class cls = loadedClass;
        if (cls == null) {
            try {
                // A missing class makes initialization fail with NoClassDefFoundError.
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        primaryField = FieldDescriptor.of(cls, decodeString(xorKeyChars("")));

        cls = loadedClass;
        if (cls == null) {
            try {
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        secondaryField = FieldDescriptor.of(cls, decodeString(xorKeyChars("")));
    }

    /**
     * Returns a new Vector each call, with primaryField first and secondaryField second.
     */
    public Vector getFields() {
        Vector ret = new Vector();
        ret.addElement(primaryField);
        ret.addElement(secondaryField);
        return ret;
    }

    /**
     * Creates a new binding on each call; Template.getKey encodes this result to form the key.
     */
    public Persistable toPersistent() {
        TemplateBinding ret = new TemplateBinding();
        ret.setTemplate(this);
        return ret;
    }

    /**
     * Same scheme as in FullTemplate, but with its own one-character key.
     */
    private static char[] xorKeyChars(String s) {
        char ac[] = s.toCharArray();
        int n = ac.length;

        if (n != 1) {
            return ac;
        }
        do {
        } while (n == 0);
        ac[0] ^= 's';
        return ac;
    }

    /**
     * Its key characters differ from FullTemplate's, so strings prepared for one class do not
     * decode correctly in the other.
     */
    private static String decodeString(char ac[]) {
        int n1 = 0;
        while (n1 < ac.length) {
            char c;
            switch (n1 % 5) {
                default:
                    c = 's';
                    break;

                case 0:
                    c = 'r';
                    break;

                case 1:
                    c = 'E';
                    break;

                case 2:
                    c = '\017';
                    break;

                case 3:
                    c = '\031';
                    break;
            }
            ac[n1] ^= c;
            n1++;
        }
        return new String(ac).intern();
    }
}

/*
 * Defines a record schema as seventy-three static field descriptors, built once when the class
 * initializes. The static block first resolves a Class from a name run through two xor helpers,
 * then creates every descriptor against that class, each with a name decoded the same way.
 * getFields extends the inherited field vector with five of these descriptors, and toPersistent
 * hands the record to a new RecordPersister. The helpers always run in a fixed order: toXorChars
 * transforms the raw characters first, then xorToString applies a rotating key and interns the
 * result.
 */
package cat.cis.tuf.common.schema;

import cat.cis.tuf.common.persistence.Persistable;
import java.util.Vector;

public class RecordSchema extends FullTemplate {

    /**
     * These descriptors are shared by every instance, not held per record; each is final and is
     * assigned exactly once in the static block below, in declaration order.
     */
    public static final FieldDescriptor column1;
    public static final FieldDescriptor column2;
    public static final FieldDescriptor column3;
    public static final FieldDescriptor column4;
    public static final FieldDescriptor column5;
    public static final FieldDescriptor column6;
    public static final FieldDescriptor column7;
    public static final FieldDescriptor column8;
    public static final FieldDescriptor column9;
    public static final FieldDescriptor column10;
    public static final FieldDescriptor column11;
    public static final FieldDescriptor column12;
    public static final FieldDescriptor column13;
    public static final FieldDescriptor column14;
    public static final FieldDescriptor column15;
    public static final FieldDescriptor column16;
    public static final FieldDescriptor column17;
    public static final FieldDescriptor column18;
    public static final FieldDescriptor column19;
    public static final FieldDescriptor column20;
    public static final FieldDescriptor column21;
    public static final FieldDescriptor column22;
    public static final FieldDescriptor column23;
    public static final FieldDescriptor column24;
    public static final FieldDescriptor column25;
    public static final FieldDescriptor column26;
    public static final FieldDescriptor column27;
    public static final FieldDescriptor column28;
    public static final FieldDescriptor column29;
    public static final FieldDescriptor column30;
    public static final FieldDescriptor column31;
    public static final FieldDescriptor column32;
    public static final FieldDescriptor column33;
    public static final FieldDescriptor column34;
    public static final FieldDescriptor column35;
    public static final FieldDescriptor column36;
    public static final FieldDescriptor column37;
    public static final FieldDescriptor column38;
    public static final FieldDescriptor column39;
    public static final FieldDescriptor column40;
    public static final FieldDescriptor column41;
    public static final FieldDescriptor column42;
    public static final FieldDescriptor column43;
    public static final FieldDescriptor column44;
    public static final FieldDescriptor column45;
    public static final FieldDescriptor column46;
    public static final FieldDescriptor column47;
    public static final FieldDescriptor column48;
    public static final FieldDescriptor column49;
    public static final FieldDescriptor column50;
    public static final FieldDescriptor column51;
    public static final FieldDescriptor column52;
    public static final FieldDescriptor column53;
    public static final FieldDescriptor column54;
    public static final FieldDescriptor column55;
    public static final FieldDescriptor column56;
    public static final FieldDescriptor column57;
    public static final FieldDescriptor column58;
    public static final FieldDescriptor column59;
    public static final FieldDescriptor column60;
    public static final FieldDescriptor column61;
    public static final FieldDescriptor column62;
    public static final FieldDescriptor column63;
    public static final FieldDescriptor column64;
    public static final FieldDescriptor column65;
    public static final FieldDescriptor column66;
    public static final FieldDescriptor column67;
    public static final FieldDescriptor column68;
    public static final FieldDescriptor column69;
    public static final FieldDescriptor column70;
    public static final FieldDescriptor column71;
    public static final FieldDescriptor column72;
    public static final FieldDescriptor column73;

    /**
     * Java serialization reads this fixed value when the class is serializable; changing it makes
     * streams written with the old value fail to deserialize with an InvalidClassException.
     */
    static final long serialVersionUID = 8845562880417764518L;

    /**
     * Protected, so instances come only from subclasses or from code in the same package.
     */
    protected RecordSchema() {
    }

    /**
     * Returns the inherited schema vector with this record's key fields appended.
     */
    @Override
    public Vector getFields() {
        // The superclass supplies the starting vector, so the five descriptors appended here
        // always come after whatever it reports.
        Vector v = super.getFields();
        // The appended order is column26, column18, column20, column29, column32, not numeric
        // order; callers that walk the vector by position see them in exactly this sequence, so
        // reordering these lines changes what they see.
        v.addElement(column26);
        v.addElement(column18);
        v.addElement(column20);
        v.addElement(column29);
        v.addElement(column32);
        return v;
    }

    /**
     * Creates a persister bound to this record.
     */
    public Persistable toPersistent() {
        // Each call builds a separate persister, so two calls give two persisters that both refer
        // to this same record.
        RecordPersister result = new RecordPersister();
        result.setRecord(this);
        return result;
    }

    /**
     * Holds the Class resolved during static initialization; it has package access, so code in the
     * same package can read or replace it.
     */
    static Class cachedClass;
    static {
        Class tt = cachedClass;
        // At first initialization the field still holds its default null, so the lookup below
        // runs.
        if (null == cachedClass)
            try {
                // The chained assignment stores the resolved class in both the local and the
                // static field before any descriptor is created, because every create call needs
                // it.
                tt = cachedClass = Class.forName(xorToString(toXorChars("")));
            } catch (ClassNotFoundException e) {
                // A static initializer cannot throw a checked exception, so the failure is
                // rethrown as an Error; class initialization then fails and later uses of
                // RecordSchema also throw NoClassDefFoundError.
                throw new NoClassDefFoundError(e.getMessage());
            }
        cachedClass = tt;
        // Each descriptor name passes through both helpers, toXorChars first and xorToString
        // second, and is bound to the class resolved above.
        column1 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column2 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column3 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column4 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column5 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column6 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column7 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column8 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column9 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column10 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column11 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column12 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column13 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column14 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column15 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column16 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column17 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column18 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column19 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column20 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column21 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column22 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column23 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column24 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column25 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column26 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column27 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column28 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column29 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column30 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column31 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column32 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column33 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column34 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column35 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column36 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column37 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column38 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column39 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column40 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column41 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column42 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column43 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column44 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column45 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column46 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column47 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column48 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column49 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column50 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column51 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column52 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column53 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column54 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column55 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column56 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column57 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column58 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column59 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column60 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column61 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column62 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column63 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column64 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column65 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column66 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column67 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column68 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column69 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column70 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column71 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column72 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
        column73 = FieldDescriptor.create(tt, xorToString(toXorChars("")));
    }

    // First decoding step: a one-character string has that character xored with 0x3d.
    private static char[] toXorChars(String s) {
        // toCharArray returns a new array, so the in-place xor below changes only the copy and
        // never the argument string.
        char[] chars = s.toCharArray();
        int length;
        do {
            length = chars.length;
            // Inputs of any length other than one, empty included, come back unchanged; when the
            // length is one the loop condition is false, so the body runs once and falls through
            // to the xor.
            if (length != 1) {
                return chars;
            }
        } while (length == 0);
        // Example: the character 'a' (97) becomes 97 ^ 0x3d = 92, the backslash.
        chars[0] ^= 0x3d;
        return chars;
    }

    // Second decoding step: xors every character with a five-value rotating key.
    private static String xorToString(char[] chars) {
        // The array is changed in place and then wrapped as a String, so the caller's array ends
        // up holding the decoded characters.
        int i = 0;
        while (i < chars.length) {
            char t;
            // The key depends only on position modulo 5: index 7 gives 7 % 5 = 2 and key 7, while
            // index 4 reaches the default branch and key 61, and the cycle repeats every five
            // characters.
            switch (i % 5) {
                case 0:
                    t = 51;
                    break;
                case 1:
                    t = 96;
                    break;
                case 2:
                    t = 7;
                    break;
                case 3:
                    t = 63;
                    break;
                default:
                    t = 61;
                    break;
            }
            // Xor is its own inverse, so applying the same key sequence again restores the input;
            // continuing the single-character example, index 0 turns 92 into 92 ^ 51 = 111, the
            // letter 'o'.
            chars[i] = (char) (chars[i] ^ t);
            i++;
        }
        // Interning returns the canonical pooled instance, so equal decoded names share a single
        // String object and can be compared by reference.
        return new String(chars).intern();
    }
}

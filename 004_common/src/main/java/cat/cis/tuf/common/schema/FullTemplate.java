/*
 * Builds a fixed set of public FieldDescriptor constants once, when the class is initialized, and
 * shares them with every concrete subclass of this abstract template. The static block resolves
 * one class by reflection and caches it in loadedClass. It then creates each descriptor from that
 * class and a field-name string that first goes through xorKeyChars and then decodeString. alias
 * is not built on its own but refers to the keyField instance. getFields exposes only three of the
 * descriptors, and the two private helpers are called only from the static initializer.
 */
package cat.cis.tuf.common.schema;

import java.util.Vector;

/**
 * Abstract template that declares the full set of record field descriptors.
 */
public abstract class FullTemplate extends BaseTemplate {
    /**
     * The only descriptor built with the three-argument FieldDescriptor.of, which gets an extra
     * decoded string after the field name; alias is later assigned this same object.
     */
    public static final FieldDescriptor keyField;
    public static final FieldDescriptor valueField;
    /**
     * From here down to thirtyThirdField, each descriptor is built by one two-argument
     * FieldDescriptor.of call against the shared class, except for alias.
     */
    public static final FieldDescriptor thirdField;
    public static final FieldDescriptor fourthField;
    public static final FieldDescriptor fifthField;
    public static final FieldDescriptor sixthField;
    public static final FieldDescriptor seventhField;
    public static final FieldDescriptor eighthField;
    public static final FieldDescriptor ninthField;
    public static final FieldDescriptor tenthField;
    public static final FieldDescriptor eleventhField;
    public static final FieldDescriptor twelfthField;
    public static final FieldDescriptor thirteenthField;
    public static final FieldDescriptor fourteenthField;
    public static final FieldDescriptor fifteenthField;
    public static final FieldDescriptor sixteenthField;
    public static final FieldDescriptor seventeenthField;
    public static final FieldDescriptor eighteenthField;
    public static final FieldDescriptor nineteenthField;
    public static final FieldDescriptor twentiethField;
    public static final FieldDescriptor twentyFirstField;
    public static final FieldDescriptor twentySecondField;
    public static final FieldDescriptor twentyThirdField;
    public static final FieldDescriptor twentyFourthField;
    public static final FieldDescriptor twentyFifthField;
    public static final FieldDescriptor twentySixthField;
    public static final FieldDescriptor twentySeventhField;
    public static final FieldDescriptor twentyEighthField;
    public static final FieldDescriptor twentyNinthField;
    public static final FieldDescriptor thirtiethField;
    /**
     * Fills the position between thirtiethField and thirtySecondField, but holds no descriptor of
     * its own: the static block assigns keyField to it, so alias == keyField is true and changing
     * how keyField is built changes alias too.
     */
    public static final FieldDescriptor alias;
    public static final FieldDescriptor thirtySecondField;
    public static final FieldDescriptor thirtyThirdField;

    /**
     * A fixed serialization id keeps serialized FullTemplate subclasses readable across
     * recompiles, as long as the class stays compatible; changing it makes previously serialized
     * forms fail to deserialize.
     */
    static final long serialVersionUID = 8566523074593494716L;
    /**
     * Shared by all 32 lookups in the static block; it has no initializer, so it is null when the
     * block starts, and after the first successful Class.forName every later null check finds it
     * set.
     */
    static Class loadedClass;

    /**
     * Protected because the class is abstract; only subclass constructors reach it, and it just
     * chains to BaseTemplate.
     */
    protected FullTemplate() {
        super();
    }

    static {
        // First lookup: loadedClass is still null here, so this is the one branch that always runs
        // Class.forName.
        Class cls = loadedClass;
        if (cls == null) {
            try {
                // The one-argument Class.forName also initializes the class it loads; its name
                // comes from xorKeyChars followed by decodeString, and that order must be kept
                // because the helpers are not interchangeable.
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                // A static initializer cannot throw a checked exception, so the failure is
                // rethrown as an Error; it aborts initialization of FullTemplate, and any later
                // use of the class in the same class loader fails with NoClassDefFoundError.
                throw new NoClassDefFoundError(e.getMessage());
            }
            // Caching the class here is what lets the following 31 lookups skip Class.forName and
            // build every descriptor against this same class.
            loadedClass = cls;
        }
        // Both string arguments are decoded on every run, unlike the class-name string in the
        // branch above, which is decoded only when that branch is taken.
        keyField = FieldDescriptor.of(cls, decodeString(xorKeyChars("")), decodeString(xorKeyChars("")));

        // From this lookup on, cls is already non-null, so the class-name argument inside the
        // branch is neither decoded nor used; only the field-name argument on the
        // FieldDescriptor.of line affects the result.
        cls = loadedClass;
        if (cls == null) {
            try {
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        // Two-argument form: the class from the shared lookup plus one decoded field name.
        valueField = FieldDescriptor.of(cls, decodeString(xorKeyChars("")));

        cls = loadedClass;
        if (cls == null) {
            try {
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        thirdField = FieldDescriptor.of(cls, decodeString(xorKeyChars("")));

        cls = loadedClass;
        if (cls == null) {
            try {
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        fourthField = FieldDescriptor.of(cls, decodeString(xorKeyChars("")));

        cls = loadedClass;
        if (cls == null) {
            try {
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        fifthField = FieldDescriptor.of(cls, decodeString(xorKeyChars("")));

        cls = loadedClass;
        if (cls == null) {
            try {
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        sixthField = FieldDescriptor.of(cls, decodeString(xorKeyChars("")));

        cls = loadedClass;
        if (cls == null) {
            try {
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        seventhField = FieldDescriptor.of(cls, decodeString(xorKeyChars("")));

        cls = loadedClass;
        if (cls == null) {
            try {
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        // Unlike its neighbours, this passes its string literal straight to FieldDescriptor.of
        // without xorKeyChars or decodeString, so a value written here is used exactly as written.
        eighthField = FieldDescriptor.of(cls, "");

        cls = loadedClass;
        if (cls == null) {
            try {
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        ninthField = FieldDescriptor.of(cls, decodeString(xorKeyChars("")));

        cls = loadedClass;
        if (cls == null) {
            try {
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        // Each block repeats the same steps: reread loadedClass, skip the load when it is set,
        // then build the next descriptor.
        tenthField = FieldDescriptor.of(cls, decodeString(xorKeyChars("")));

        cls = loadedClass;
        if (cls == null) {
            try {
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        // Also passes its literal directly, without decoding, like eighthField.
        eleventhField = FieldDescriptor.of(cls, "");

        cls = loadedClass;
        if (cls == null) {
            try {
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        twelfthField = FieldDescriptor.of(cls, decodeString(xorKeyChars("")));

        cls = loadedClass;
        if (cls == null) {
            try {
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        thirteenthField = FieldDescriptor.of(cls, decodeString(xorKeyChars("")));

        cls = loadedClass;
        if (cls == null) {
            try {
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        fourteenthField = FieldDescriptor.of(cls, decodeString(xorKeyChars("")));

        cls = loadedClass;
        if (cls == null) {
            try {
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        fifteenthField = FieldDescriptor.of(cls, decodeString(xorKeyChars("")));

        cls = loadedClass;
        if (cls == null) {
            try {
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        sixteenthField = FieldDescriptor.of(cls, decodeString(xorKeyChars("")));

        cls = loadedClass;
        if (cls == null) {
            try {
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        seventeenthField = FieldDescriptor.of(cls, decodeString(xorKeyChars("")));

        cls = loadedClass;
        if (cls == null) {
            try {
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        eighteenthField = FieldDescriptor.of(cls, decodeString(xorKeyChars("")));

        cls = loadedClass;
        if (cls == null) {
            try {
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        nineteenthField = FieldDescriptor.of(cls, decodeString(xorKeyChars("")));

        cls = loadedClass;
        if (cls == null) {
            try {
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        // Reached only if every earlier FieldDescriptor.of call returned normally; an exception
        // from any of them aborts the whole static block and leaves none of the constants usable.
        twentiethField = FieldDescriptor.of(cls, decodeString(xorKeyChars("")));

        cls = loadedClass;
        if (cls == null) {
            try {
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        twentyFirstField = FieldDescriptor.of(cls, decodeString(xorKeyChars("")));

        cls = loadedClass;
        if (cls == null) {
            try {
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        // twentySecondField is the first of the three descriptors that getFields returns.
        twentySecondField = FieldDescriptor.of(cls, decodeString(xorKeyChars("")));

        cls = loadedClass;
        if (cls == null) {
            try {
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        twentyThirdField = FieldDescriptor.of(cls, decodeString(xorKeyChars("")));

        cls = loadedClass;
        if (cls == null) {
            try {
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        twentyFourthField = FieldDescriptor.of(cls, decodeString(xorKeyChars("")));

        cls = loadedClass;
        if (cls == null) {
            try {
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        twentyFifthField = FieldDescriptor.of(cls, decodeString(xorKeyChars("")));

        cls = loadedClass;
        if (cls == null) {
            try {
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        twentySixthField = FieldDescriptor.of(cls, decodeString(xorKeyChars("")));

        cls = loadedClass;
        if (cls == null) {
            try {
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        twentySeventhField = FieldDescriptor.of(cls, decodeString(xorKeyChars("")));

        cls = loadedClass;
        if (cls == null) {
            try {
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        twentyEighthField = FieldDescriptor.of(cls, decodeString(xorKeyChars("")));

        cls = loadedClass;
        if (cls == null) {
            try {
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        twentyNinthField = FieldDescriptor.of(cls, decodeString(xorKeyChars("")));

        cls = loadedClass;
        if (cls == null) {
            try {
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        thirtiethField = FieldDescriptor.of(cls, decodeString(xorKeyChars("")));

        // Assigns a reference and creates nothing, so no lookup is needed; it must come after
        // keyField is assigned, which it does.
        alias = keyField;

        cls = loadedClass;
        if (cls == null) {
            try {
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        // Built after alias, so the block keeps the same order as the field declarations.
        thirtySecondField = FieldDescriptor.of(cls, decodeString(xorKeyChars("")));

        cls = loadedClass;
        if (cls == null) {
            try {
                cls = Class.forName(decodeString(xorKeyChars("")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            loadedClass = cls;
        }
        // Last descriptor; it uses the same shared class as all the others.
        thirtyThirdField = FieldDescriptor.of(cls, decodeString(xorKeyChars("")));
    }

    /**
     * Builds a new Vector on every call, so callers may modify it without affecting other callers;
     * it holds only twentySecondField, ninthField and keyField, in that order, and leaves out the
     * other descriptors.
     */
    public Vector getFields() {
        Vector ret = new Vector();

        ret.addElement(twentySecondField);
        ret.addElement(ninthField);
        ret.addElement(keyField);
        return ret;
    }

    /**
     * Takes a string and returns its characters as a new array from toCharArray; any length other
     * than exactly one, including zero, is returned unchanged.
     */
    private static char[] xorKeyChars(String s) {
        char ac[] = s.toCharArray();
        int n = ac.length;

        if (n != 1) {
            return ac;
        }
        // Control always reaches the XOR step below when the length is one.
        do {
        } while (n == 0);
        // The single character is XORed in place with this extra key. Because decodeString later
        // XORs index 0 again with its own case-0 key, a one-character input gets two XORs while
        // longer inputs get one.
        ac[0] ^= 'w';
        return ac;
    }

    /**
     * XORs each character in place with a key chosen from its index, then returns the result as a
     * String. Because XOR undoes itself, applying the same keys again restores the input.
     */
    private static String decodeString(char ac[]) {
        int n1 = 0;
        while (n1 < ac.length) {
            char c;
            // The key repeats every five characters: index 7 gives 7 % 5 = 2 and uses the case-2
            // key, index 9 gives 4 and falls to default. Default is reached only for remainder 4,
            // since n1 never goes negative.
            switch (n1 % 5) {
                default:
                    c = 'w';
                    break;

                case 0:
                    c = 'E';
                    break;

                case 1:
                    c = 'I';
                    break;

                case 2:
                    c = 't';
                    break;

                case 3:
                    c = '&';
                    break;
            }
            // Changes the caller's array directly; callers here pass arrays fresh from
            // toCharArray, so the string literals themselves are untouched.
            ac[n1] ^= c;
            n1++;
        }
        // intern returns the canonical instance, so equal decoded strings share one object and
        // repeated decoding of the same name adds no new copies.
        return new String(ac).intern();
    }
}

/*
 * Defines a record schema type whose thirty public field descriptors are built once, during class
 * initialization, and whose field list and persistent form are handed out on request. The static
 * initializer resolves one Class through Class.forName, caches it in loadedClass2 and passes it,
 * with a field name, to FieldDescriptor.create for each descriptor in turn. Every class name, and
 * all but one field name, is produced at that moment by running a literal through scrambleToChars
 * and then unscrambleToString. getFields extends the superclass's field list with four of these
 * descriptors, and toPersistent wraps the instance in a new RecordPersister2.
 */
package cat.cis.tuf.common.schema;

import cat.cis.tuf.common.persistence.Persistable;
import java.util.Vector;

public class RecordDefinition extends FullTemplate
{

    /**
     * Fixed stream version for Java serialization; changing it makes instances written under the
     * old value unreadable, so keep it unless the serialized form is meant to break.
     */
    static final long serialVersionUID = 3050638638272667862L;
    /**
     * The thirty descriptors are assigned exactly once, in the static block below, in numeric
     * order; because they are static final, none of them can be reassigned or left unset without a
     * compile error.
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
    /**
     * Cache for the Class every descriptor is bound to; it is null until the first lookup in the
     * static block succeeds and is only written there, with the same object each time after the
     * first.
     */
    static Class loadedClass2;

    // Each descriptor is bound to a lazily loaded and cached class.
    static 
    {
        // Reused local that holds the resolved Class for each create call; it is refreshed from
        // the cache before every descriptor so that each one is given whatever the cache holds at
        // that point.
        Class class1;
        // Assigns and tests in one step: on the first pass the cache is null, so the lookup runs;
        // on every later pass the cache is set and the lookup is skipped.
        if((class1 = loadedClass2) == null)
        {
            // The class name is rebuilt each time it is needed: the literal goes through the
            // single-character step first and the per-position XOR step second, and the order
            // matters because each step's output feeds the next.
            String s = unscrambleToString(scrambleToChars(""));
            try
            {
                // Class.forName loads and initializes the named class with this class's loader, so
                // a failure or slow static setup in that class shows up here, during
                // initialization of this one.
                class1 = Class.forName(s);
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                // Turning the checked exception into an Error lets it leave a static initializer;
                // since NoClassDefFoundError is already an Error it propagates as is, this class
                // is left unusable, and later uses of it fail with NoClassDefFoundError.
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
            // Storing the result here is what makes all later blocks skip the lookup, so all
            // thirty descriptors end up bound to this same Class object.
            loadedClass2 = class1;
        }
        // The field name is decoded the same way as the class name, and the interned result is
        // passed with the cached Class to the factory.
        column1 = FieldDescriptor.create(class1, unscrambleToString(scrambleToChars("")));
        // Same cache check, lookup and create sequence as above, repeated once per descriptor;
        // with the cache already filled, only the create call actually runs from here on.
        if((class1 = loadedClass2) == null)
        {
            String s1 = unscrambleToString(scrambleToChars(""));
            try
            {
                class1 = Class.forName(s1);
            }
            catch(ClassNotFoundException classnotfoundexception1)
            {
                throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
            }
            loadedClass2 = class1;
        }
        column2 = FieldDescriptor.create(class1, unscrambleToString(scrambleToChars("")));
        if((class1 = loadedClass2) == null)
        {
            String s2 = unscrambleToString(scrambleToChars(""));
            try
            {
                class1 = Class.forName(s2);
            }
            catch(ClassNotFoundException classnotfoundexception2)
            {
                throw new NoClassDefFoundError(classnotfoundexception2.getMessage());
            }
            loadedClass2 = class1;
        }
        column3 = FieldDescriptor.create(class1, unscrambleToString(scrambleToChars("")));
        if((class1 = loadedClass2) == null)
        {
            String s3 = unscrambleToString(scrambleToChars(""));
            try
            {
                class1 = Class.forName(s3);
            }
            catch(ClassNotFoundException classnotfoundexception3)
            {
                throw new NoClassDefFoundError(classnotfoundexception3.getMessage());
            }
            loadedClass2 = class1;
        }
        column4 = FieldDescriptor.create(class1, unscrambleToString(scrambleToChars("")));
        if((class1 = loadedClass2) == null)
        {
            String s4 = unscrambleToString(scrambleToChars(""));
            try
            {
                class1 = Class.forName(s4);
            }
            catch(ClassNotFoundException classnotfoundexception4)
            {
                throw new NoClassDefFoundError(classnotfoundexception4.getMessage());
            }
            loadedClass2 = class1;
        }
        column5 = FieldDescriptor.create(class1, unscrambleToString(scrambleToChars("")));
        if((class1 = loadedClass2) == null)
        {
            String s5 = unscrambleToString(scrambleToChars(""));
            try
            {
                class1 = Class.forName(s5);
            }
            catch(ClassNotFoundException classnotfoundexception5)
            {
                throw new NoClassDefFoundError(classnotfoundexception5.getMessage());
            }
            loadedClass2 = class1;
        }
        column6 = FieldDescriptor.create(class1, unscrambleToString(scrambleToChars("")));
        if((class1 = loadedClass2) == null)
        {
            String s6 = unscrambleToString(scrambleToChars(""));
            try
            {
                class1 = Class.forName(s6);
            }
            catch(ClassNotFoundException classnotfoundexception6)
            {
                throw new NoClassDefFoundError(classnotfoundexception6.getMessage());
            }
            loadedClass2 = class1;
        }
        column7 = FieldDescriptor.create(class1, unscrambleToString(scrambleToChars("")));
        if((class1 = loadedClass2) == null)
        {
            String s7 = unscrambleToString(scrambleToChars(""));
            try
            {
                class1 = Class.forName(s7);
            }
            catch(ClassNotFoundException classnotfoundexception7)
            {
                throw new NoClassDefFoundError(classnotfoundexception7.getMessage());
            }
            loadedClass2 = class1;
        }
        column8 = FieldDescriptor.create(class1, unscrambleToString(scrambleToChars("")));
        if((class1 = loadedClass2) == null)
        {
            String s8 = unscrambleToString(scrambleToChars(""));
            try
            {
                class1 = Class.forName(s8);
            }
            catch(ClassNotFoundException classnotfoundexception8)
            {
                throw new NoClassDefFoundError(classnotfoundexception8.getMessage());
            }
            loadedClass2 = class1;
        }
        column9 = FieldDescriptor.create(class1, unscrambleToString(scrambleToChars("")));
        if((class1 = loadedClass2) == null)
        {
            String s9 = unscrambleToString(scrambleToChars(""));
            try
            {
                class1 = Class.forName(s9);
            }
            catch(ClassNotFoundException classnotfoundexception9)
            {
                throw new NoClassDefFoundError(classnotfoundexception9.getMessage());
            }
            loadedClass2 = class1;
        }
        column10 = FieldDescriptor.create(class1, unscrambleToString(scrambleToChars("")));
        if((class1 = loadedClass2) == null)
        {
            String s10 = unscrambleToString(scrambleToChars(""));
            try
            {
                class1 = Class.forName(s10);
            }
            catch(ClassNotFoundException classnotfoundexception10)
            {
                throw new NoClassDefFoundError(classnotfoundexception10.getMessage());
            }
            loadedClass2 = class1;
        }
        column11 = FieldDescriptor.create(class1, unscrambleToString(scrambleToChars("")));
        if((class1 = loadedClass2) == null)
        {
            String s11 = unscrambleToString(scrambleToChars(""));
            try
            {
                class1 = Class.forName(s11);
            }
            catch(ClassNotFoundException classnotfoundexception11)
            {
                throw new NoClassDefFoundError(classnotfoundexception11.getMessage());
            }
            loadedClass2 = class1;
        }
        column12 = FieldDescriptor.create(class1, unscrambleToString(scrambleToChars("")));
        if((class1 = loadedClass2) == null)
        {
            String s12 = unscrambleToString(scrambleToChars(""));
            try
            {
                class1 = Class.forName(s12);
            }
            catch(ClassNotFoundException classnotfoundexception12)
            {
                throw new NoClassDefFoundError(classnotfoundexception12.getMessage());
            }
            loadedClass2 = class1;
        }
        column13 = FieldDescriptor.create(class1, unscrambleToString(scrambleToChars("")));
        if((class1 = loadedClass2) == null)
        {
            String s13 = unscrambleToString(scrambleToChars(""));
            try
            {
                class1 = Class.forName(s13);
            }
            catch(ClassNotFoundException classnotfoundexception13)
            {
                throw new NoClassDefFoundError(classnotfoundexception13.getMessage());
            }
            loadedClass2 = class1;
        }
        column14 = FieldDescriptor.create(class1, unscrambleToString(scrambleToChars("")));
        if((class1 = loadedClass2) == null)
        {
            String s14 = unscrambleToString(scrambleToChars(""));
            try
            {
                class1 = Class.forName(s14);
            }
            catch(ClassNotFoundException classnotfoundexception14)
            {
                throw new NoClassDefFoundError(classnotfoundexception14.getMessage());
            }
            loadedClass2 = class1;
        }
        column15 = FieldDescriptor.create(class1, unscrambleToString(scrambleToChars("")));
        if((class1 = loadedClass2) == null)
        {
            String s15 = unscrambleToString(scrambleToChars(""));
            try
            {
                class1 = Class.forName(s15);
            }
            catch(ClassNotFoundException classnotfoundexception15)
            {
                throw new NoClassDefFoundError(classnotfoundexception15.getMessage());
            }
            loadedClass2 = class1;
        }
        column16 = FieldDescriptor.create(class1, unscrambleToString(scrambleToChars("")));
        if((class1 = loadedClass2) == null)
        {
            String s16 = unscrambleToString(scrambleToChars(""));
            try
            {
                class1 = Class.forName(s16);
            }
            catch(ClassNotFoundException classnotfoundexception16)
            {
                throw new NoClassDefFoundError(classnotfoundexception16.getMessage());
            }
            loadedClass2 = class1;
        }
        column17 = FieldDescriptor.create(class1, unscrambleToString(scrambleToChars("")));
        if((class1 = loadedClass2) == null)
        {
            String s17 = unscrambleToString(scrambleToChars(""));
            try
            {
                class1 = Class.forName(s17);
            }
            catch(ClassNotFoundException classnotfoundexception17)
            {
                throw new NoClassDefFoundError(classnotfoundexception17.getMessage());
            }
            loadedClass2 = class1;
        }
        column18 = FieldDescriptor.create(class1, unscrambleToString(scrambleToChars("")));
        if((class1 = loadedClass2) == null)
        {
            String s18 = unscrambleToString(scrambleToChars(""));
            try
            {
                class1 = Class.forName(s18);
            }
            catch(ClassNotFoundException classnotfoundexception18)
            {
                throw new NoClassDefFoundError(classnotfoundexception18.getMessage());
            }
            loadedClass2 = class1;
        }
        column19 = FieldDescriptor.create(class1, unscrambleToString(scrambleToChars("")));
        if((class1 = loadedClass2) == null)
        {
            String s19 = unscrambleToString(scrambleToChars(""));
            try
            {
                class1 = Class.forName(s19);
            }
            catch(ClassNotFoundException classnotfoundexception19)
            {
                throw new NoClassDefFoundError(classnotfoundexception19.getMessage());
            }
            loadedClass2 = class1;
        }
        column20 = FieldDescriptor.create(class1, unscrambleToString(scrambleToChars("")));
        if((class1 = loadedClass2) == null)
        {
            String s20 = unscrambleToString(scrambleToChars(""));
            try
            {
                class1 = Class.forName(s20);
            }
            catch(ClassNotFoundException classnotfoundexception20)
            {
                throw new NoClassDefFoundError(classnotfoundexception20.getMessage());
            }
            loadedClass2 = class1;
        }
        column21 = FieldDescriptor.create(class1, unscrambleToString(scrambleToChars("")));
        if((class1 = loadedClass2) == null)
        {
            String s21 = unscrambleToString(scrambleToChars(""));
            try
            {
                class1 = Class.forName(s21);
            }
            catch(ClassNotFoundException classnotfoundexception21)
            {
                throw new NoClassDefFoundError(classnotfoundexception21.getMessage());
            }
            loadedClass2 = class1;
        }
        column22 = FieldDescriptor.create(class1, unscrambleToString(scrambleToChars("")));
        if((class1 = loadedClass2) == null)
        {
            String s22 = unscrambleToString(scrambleToChars(""));
            try
            {
                class1 = Class.forName(s22);
            }
            catch(ClassNotFoundException classnotfoundexception22)
            {
                throw new NoClassDefFoundError(classnotfoundexception22.getMessage());
            }
            loadedClass2 = class1;
        }
        column23 = FieldDescriptor.create(class1, unscrambleToString(scrambleToChars("")));
        if((class1 = loadedClass2) == null)
        {
            String s23 = unscrambleToString(scrambleToChars(""));
            try
            {
                class1 = Class.forName(s23);
            }
            catch(ClassNotFoundException classnotfoundexception23)
            {
                throw new NoClassDefFoundError(classnotfoundexception23.getMessage());
            }
            loadedClass2 = class1;
        }
        column24 = FieldDescriptor.create(class1, unscrambleToString(scrambleToChars("")));
        if((class1 = loadedClass2) == null)
        {
            String s24 = unscrambleToString(scrambleToChars(""));
            try
            {
                class1 = Class.forName(s24);
            }
            catch(ClassNotFoundException classnotfoundexception24)
            {
                throw new NoClassDefFoundError(classnotfoundexception24.getMessage());
            }
            loadedClass2 = class1;
        }
        column25 = FieldDescriptor.create(class1, unscrambleToString(scrambleToChars("")));
        if((class1 = loadedClass2) == null)
        {
            String s25 = unscrambleToString(scrambleToChars(""));
            try
            {
                class1 = Class.forName(s25);
            }
            catch(ClassNotFoundException classnotfoundexception25)
            {
                throw new NoClassDefFoundError(classnotfoundexception25.getMessage());
            }
            loadedClass2 = class1;
        }
        // This descriptor's name is passed to the factory exactly as written, without going
        // through the two decoding steps that every other descriptor name goes through.
        column26 = FieldDescriptor.create(class1, "");
        if((class1 = loadedClass2) == null)
        {
            String s26 = unscrambleToString(scrambleToChars(""));
            try
            {
                class1 = Class.forName(s26);
            }
            catch(ClassNotFoundException classnotfoundexception26)
            {
                throw new NoClassDefFoundError(classnotfoundexception26.getMessage());
            }
            loadedClass2 = class1;
        }
        column27 = FieldDescriptor.create(class1, unscrambleToString(scrambleToChars("")));
        if((class1 = loadedClass2) == null)
        {
            String s27 = unscrambleToString(scrambleToChars(""));
            try
            {
                class1 = Class.forName(s27);
            }
            catch(ClassNotFoundException classnotfoundexception27)
            {
                throw new NoClassDefFoundError(classnotfoundexception27.getMessage());
            }
            loadedClass2 = class1;
        }
        column28 = FieldDescriptor.create(class1, unscrambleToString(scrambleToChars("")));
        if((class1 = loadedClass2) == null)
        {
            String s28 = unscrambleToString(scrambleToChars(""));
            try
            {
                class1 = Class.forName(s28);
            }
            catch(ClassNotFoundException classnotfoundexception28)
            {
                throw new NoClassDefFoundError(classnotfoundexception28.getMessage());
            }
            loadedClass2 = class1;
        }
        column29 = FieldDescriptor.create(class1, unscrambleToString(scrambleToChars("")));
        if((class1 = loadedClass2) == null)
        {
            String s29 = unscrambleToString(scrambleToChars(""));
            try
            {
                class1 = Class.forName(s29);
            }
            catch(ClassNotFoundException classnotfoundexception29)
            {
                throw new NoClassDefFoundError(classnotfoundexception29.getMessage());
            }
            loadedClass2 = class1;
        }
        // Last assignment; once it completes, all thirty descriptors exist and class
        // initialization finishes.
        column30 = FieldDescriptor.create(class1, unscrambleToString(scrambleToChars("")));
    }

    /**
     * Field list for this record type: whatever the superclass reports, followed by four of the
     * thirty descriptors.
     */
    public Vector getFields()
    {
        // The vector returned by the superclass is extended in place rather than copied here, so
        // the caller gets that same object with the extra entries.
        Vector vector = super.getFields();
        // Appended order is column23, column1, column2, column3, so those four follow the
        // superclass's entries at indices n, n+1, n+2 and n+3, where n is the superclass count;
        // code that reads fields by position relies on this order.
        vector.addElement(column23);
        vector.addElement(column1);
        vector.addElement(column2);
        vector.addElement(column3);
        // The other twenty-six descriptors are not added here, so they do not appear in this list.
        return vector;
    }

    /**
     * Produces a fresh persistence wrapper on each call; two calls give two separate
     * RecordPersister2 objects that share this definition.
     */
    public Persistable toPersistent()
    {
        RecordPersister2 recordpersister2 = new RecordPersister2();
        // The wrapper is given this instance itself, not a copy, so later changes to this
        // definition are seen through it.
        recordpersister2.setDefinition(this);
        return recordpersister2;
    }

    /**
     * Protected, so new instances can only be created by subclasses or by code in the same
     * package.
     */
    protected RecordDefinition()
    {
    }

    // First decoding stage: single-character strings get their first char flipped.
    private static char[] scrambleToChars(String s)
    {
        // toCharArray gives a new array, so the in-place changes below and in unscrambleToString
        // never touch the String literal passed in.
        char ac[] = s.toCharArray();
        int length;
        do
        {
            // The loop body runs once: any length other than 1, including 0, returns at once, and
            // length 1 fails the loop condition and falls through.
            length = ac.length;
            // Arrays of zero or two or more characters are returned unchanged and are decoded only
            // by the second step.
            if(length != 1)
                return ac;
        } while(length == 0);
        // Only a one-character input reaches this line; its single character is XORed with 0x68,
        // and the same array is returned.
        ac[0] ^= 0x68;
        return ac;
    }

    // Second decoding stage: XOR each char with a five-value rotating key.
    private static String unscrambleToString(char ac[])
    {
        // Walks every position once; an empty array skips the loop and produces an empty string.
        int i = 0;
        while(i < ac.length)
        {
            int key;
            // The key depends only on the position modulo 5, so positions 0 to 4 use 94, 81, 78,
            // 35 and 104, and the cycle repeats: position 7 gives 7 % 5 = 2 and uses 78.
            switch(i % 5)
            {
            case 0:
                key = 94;
                break;
            case 1:
                key = 81;
                break;
            case 2:
                key = 78;
                break;
            case 3:
                key = 35;
                break;
            default:
                key = 104;
                break;
            }
            // XOR is its own inverse, so applying the same keys to the output at the same
            // positions restores the input; the array is changed in place, which is why a fresh
            // array is needed on each call.
            ac[i] ^= key;
            i++;
        }

        // Interning makes equal decoded names share one String instance, so names decoded for
        // different descriptors compare equal even by reference.
        return (new String(ac)).intern();
    }

}

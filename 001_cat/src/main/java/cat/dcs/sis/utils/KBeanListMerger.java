/*
 * Merges beans of one runtime class, given by beanClassName, so that each bean matching a list of
 * key-bearing elements receives those elements' keys as children. Matching compares a bean's
 * subject with the prefix SubjectCode takes from an element's key, together with equal names.
 * merge sends a single element to mergeSingle and several to groupAndMerge. groupAndMerge runs
 * collectGroups and matchesBean and then replaceContents, which can also keep beans of the class
 * given by otherBeanClassName. The caller's vector and its bean instances are changed in place.
 */
package cat.dcs.sis.utils;

import cat.cis.sis.model.Bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Cerca els kubeBeans, repetits i els barreja sota un sol element, amb totes
 * les claus i rang de termini que tenia, afegits a la llista interna.
 *
 */
public class KBeanListMerger {

    /**
     * Class name, compared ignoring case, of the beans that are matched and merged.
     */
    private static final String beanClassName;

    /**
     * Class name, compared ignoring case, of the beans that replaceContents keeps alongside
     * several merged beans.
     */
    private static final String otherBeanClassName;

    static {
        // XOR-decodes the class names compared against
        char[] chars = "".toCharArray();
        // Both names use the same five-key cycle; position 6 uses 6 % 5 = 1, giving key 11.
        for (int p = 0; p < chars.length; p++) {
            int key;
            switch (p % 5) {
                case 0:
                    key = 104;
                    break;
                case 1:
                    key = 11;
                    break;
                case 2:
                    key = 90;
                    break;
                case 3:
                    key = 115;
                    break;
                default:
                    key = 24;
                    break;
            }
            chars[p] = (char) (chars[p] ^ key);
        }
        beanClassName = new String(chars).intern();
        chars = "".toCharArray();
        for (int p = 0; p < chars.length; p++) {
            int key;
            switch (p % 5) {
                case 0:
                    key = 104;
                    break;
                case 1:
                    key = 11;
                    break;
                case 2:
                    key = 90;
                    break;
                case 3:
                    key = 115;
                    break;
                default:
                    key = 24;
                    break;
            }
            chars[p] = (char) (chars[p] ^ key);
        }
        otherBeanClassName = new String(chars).intern();
    }

    /**
     * Only static methods are offered, so instances are not needed.
     */
    private KBeanListMerger() {
    }

    /**
     * The size checks run only when StringUtil.isNullOrEmpty rejects neither list; one element and
     * several elements take different paths.
     */
    public static void merge(Vector vector, List elements) {
        if (!StringUtil.isNullOrEmpty(elements)) {
            if (!StringUtil.isNullOrEmpty(vector)) {
                if (elements.size() == 1) {
                    mergeSingle(vector, elements);
                    return;
                }
                if (elements.size() > 1) {
                    groupAndMerge(vector, elements);
                }
            }
        }
    }

    /**
     * If no bean matches, merged stays empty and the vector is not touched.
     */
    private static void groupAndMerge(Vector vector, List<Bean> elements) {
        Vector merged = new Vector();
        int size = elements.size();

        collectGroups(vector, elements, merged);
        if (!StringUtil.isNullOrEmpty(merged)) {
            replaceContents(vector, elements, merged);
        }
    }

    /**
     * Keeps in vector only the first bean with the same name and subject as
     * the single element, setting its key as the bean's children. If none
     * matches the vector is left unchanged.
     *
     * @param vector
     * @param elements
     */
    private static void mergeSingle(Vector vector, List<Bean> elements) {
        Bean bean = null;

        List keys = new ArrayList();

        Bean element = elements.get(0);
        String name = element.getName();
        // The match uses the prefix of the element key against the bean's subject, not against a
        // parsed key of the bean.
        String prefix = new SubjectCode().prefixOf(element.getKey());;

        for (int cont = 0; cont < vector.size(); cont++) {
            if (vector.elementAt(cont).getClass().getName().equalsIgnoreCase(beanClassName)) {
                bean = (Bean) vector.elementAt(cont);
                if (bean.getName().equals(name)) {
                    if (bean.getSubject().equals(prefix)) {
                        bean = (Bean) vector.elementAt(cont);
                        // Unlike the wrapped-bean version, no suffix is copied; only the element
                        // key becomes the single child.
                        keys.add(element.getKey());
                        bean.setChildren(keys);

                        // Clearing drops every other entry, including beans of other classes,
                        // before the match is re-added.
                        vector.removeAllElements();
                        vector.add(bean);

                        break;
                    }
                }
            }
        }
    }

    /**
     * Keeps only the first bean of beanClassName with the given name whose subject equals the
     * prefix SubjectCode takes from subjectCode; with no match the vector is unchanged.
     */
    public static void keepMatching(Vector beans, String subjectCode, String name) {
        Bean bean = null;
        SubjectCode code = new SubjectCode(subjectCode);

        for (int p = 0; p < beans.size(); p++) {
            if (beans.elementAt(p).getClass().getName().equalsIgnoreCase(beanClassName)) {
                bean = (Bean) beans.elementAt(p);
                if (bean.getName().equals(name)) {
                    if (bean.getSubject().equals(code.getPrefix())) {
                        beans.removeAllElements();
                        beans.add(bean);
                        break;
                    }
                }
            }
        }
    }

    /**
     * When more than one bean was merged, entries of otherBeanClassName are appended after them so
     * they survive the clear. For example, merged [b1, b2] and vector [b1, o, b2] become [b1, b2,
     * o]; with a single merged bean, o is dropped.
     */
    private static void replaceContents(Vector vector, List keys, Vector merged) {
        if (merged.size() > 1) {
            for (int cont = 0; cont < vector.size(); cont++) {
                if (vector.elementAt(cont).getClass().getName().equalsIgnoreCase(otherBeanClassName)) {
                    merged.add(vector.elementAt(cont));
                }
            }
        }
        vector.removeAllElements();

        for (int cont = 0; cont < merged.size(); cont++) {
            vector.add(merged.elementAt(cont));
        }
    }

    /**
     * Walks the vector, and for each bean of beanClassName that matchesBean accepts, sets the
     * matching keys as its children and appends the same instance to merged.
     */
    private static void collectGroups(Vector vector, List keys, Vector merged) {
        Bean bean = null;
        boolean accepted = false;
        SubjectCode code = new SubjectCode();

        if (!StringUtil.isNullOrEmpty(vector)) {
            int size = vector.size();
            keys.size();

            for (int cont = 0; cont < size; cont++) {
                // A fresh list per candidate keeps children from being shared between beans.
                List keysToSave = new ArrayList();

                if (vector.elementAt(cont).getClass().getName().equalsIgnoreCase(beanClassName)) {
                    accepted = matchesBean(keys, (Bean) vector.get(cont), keysToSave);
                }
                if (accepted) {
                    if (!StringUtil.isNullOrEmpty(keysToSave)) {
                        if (keysToSave.size() > 0) {
                            bean = (Bean) vector.get(cont);
                            bean.setChildren(keysToSave);
                            merged.add(bean);
                        }
                    }
                }
            }
        }
    }

    /**
     * Accepts the candidate if any element has its name and a key whose prefix equals its subject.
     * All such keys are collected in element order, duplicates included.
     */
    private static boolean matchesBean(List elements, Bean candidate, List keysToSave) {
        boolean accepted = false;
        Bean bean = null;

        for (int cont = 0; cont < elements.size(); cont++) {
            bean = (Bean) elements.get(cont);
            if (candidate.getSubject().equals(new SubjectCode().prefixOf(bean.getKey()))) {
                if (candidate.getName().equals(bean.getName())) {
                    accepted = true;
                    keysToSave.add(bean.getKey());
                }
            }
        }

        return accepted;
    }

    /**
     * Retorna els fills de l'últim bean que coincideix amb el codi i el nom
     * indicats.
     *
     * @param subjectCode codi d'assignatura: QUMAT03
     * @param name el nom de l'element.
     */
    public static List findValues(Vector<Bean> beans, String subjectCode, String name) {
        List values = new ArrayList();
        // The subject is compared with the whole subjectCode rather than a parsed prefix. With no
        // break, the last match's children win, and no match returns an empty list.
        for (int cont = 0; cont < beans.size(); cont++) {
            if (beans.elementAt(cont).getClass().getName().equalsIgnoreCase(beanClassName)) {
                Bean bean = beans.elementAt(cont);
                if (bean.getName().equals(name)) {
                    if (bean.getSubject().equals(subjectCode)) {
                        values = bean.getChildren();
                    }
                }
            }
        }
        return values;
    }
}

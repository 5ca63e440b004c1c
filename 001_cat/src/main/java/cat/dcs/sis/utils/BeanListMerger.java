/*
 * Collapses a vector of beans so that wrapped beans matching a list of key-bearing elements carry
 * those elements' keys as their children. It also picks single beans out of a container or an
 * iterator by prefix and name. merge sends one element to mergeSingle and several to
 * groupAndMerge. groupAndMerge uses collectGroups, which asks matchesBean about each wrapped bean,
 * and then replaceContents to overwrite the caller's vector. The caller's vector is changed in
 * place, and matched beans are the caller's own instances, so their keys and children are changed
 * directly.
 */
package cat.dcs.sis.utils;

import cat.cis.sis.model.Bean;
import cat.dcs.sis.beans.listed.ListedBean;
import cat.dcs.sis.business.container.BeanContainer;
import cat.dcs.sis.wrapper.bean.WrappedBean;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

/**
 * Cerca i beans, de tipus wrappedBean, que estan repetits i els agrupa sota un
 * sol element, amb totes les subclaus afegides a la llista interna.
 *
 */
public class BeanListMerger {

    /**
     * Beans count as wrapped only when their runtime class name equals this value, ignoring case;
     * it is set once by the static initializer.
     */
    private static final String beanClassName;

    static {
        // XOR-decodes the class name of the wrapped beans
        char[] chars = "".toCharArray();
        // Each character is XORed with a key that cycles every five positions, so position 7 uses
        // 7 % 5 = 2, giving key 73.
        for (int p = 0; p < chars.length; p++) {
            int key;
            switch (p % 5) {
                case 0:
                    key = 45;
                    break;
                case 1:
                    key = 80;
                    break;
                case 2:
                    key = 73;
                    break;
                case 3:
                    key = 61;
                    break;
                default:
                    key = 111;
                    break;
            }
            chars[p] = (char) (chars[p] ^ key);
        }
        beanClassName = new String(chars).intern();
    }

    /**
     * Only static methods are offered, so instances are not needed.
     */
    private BeanListMerger() {
    }

    /**
     * Agrupa els wrapped beans del vector segons les claus dels elements.
     */
    public static void merge(Vector vector, List elements) {
        // The size checks are reached only when StringUtil.isNullOrEmpty rejects neither list, and
        // at most one of the two paths runs.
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
     * If collectGroups finds no match, merged stays empty and the vector is left exactly as it
     * was.
     */
    public static void groupAndMerge(Vector vector, List<Bean> elements) {
        Vector merged = new Vector();
        int size = elements.size();
        collectGroups(vector, elements, merged);
        if (!StringUtil.isNullOrEmpty(merged)) {
            replaceContents(vector, elements, merged);
        }
    }

    /**
     * Keeps in vector only the first wrapped bean with the same name and prefix
     * as the single element, updating its suffix and children. If none matches
     * the vector is left unchanged.
     *
     * @param elements
     */
    public static void mergeSingle(Vector vector, List<Bean> elements) {
        WrappedBean bean = null;

        List keys = new ArrayList();

        Bean element = elements.get(0);

        // The element key is split by SubjectCode so its prefix can be compared with each bean and
        // its suffix copied onto the match.
        SubjectCode theKey = new SubjectCode(element.getKey());

        String name = element.getName();
        String prefix = theKey.getPrefix();
        Integer suffix = new Integer(theKey.getSuffix());

        for (int cont = 0; cont < vector.size(); cont++) {
            // Entries of any other class are skipped but are still lost if a later wrapped bean
            // matches, because the vector is cleared.
            if (vector.get(cont).getClass().getName().equalsIgnoreCase(beanClassName)) {
                bean = (WrappedBean) vector.get(cont);
                if (bean.getName().equals(name)) {
                    if (bean.getKey().getPrefix().equals(prefix)) {
                        bean = (WrappedBean) vector.get(cont);
                        // The matching bean takes the element's suffix and gets a one-item child
                        // list holding the element's key.
                        bean.getKey().setSuffix(suffix);
                        keys.add(element.getKey());
                        bean.setChildren(keys);

                        // The break is needed because the vector now holds only the kept bean and
                        // the loop index no longer applies.
                        vector.clear();
                        vector.add(bean);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Reduces the list to the first wrapped bean with the given name whose key suffix value equals
     * the suffix SubjectCode takes from code; with no match the list is unchanged.
     */
    public static void keepMatching(List wrappedBeans, String code, String name) {
        WrappedBean wrappedBean = null;

        for (int p = 0; p < wrappedBeans.size(); p++) {
            if (wrappedBeans.get(p).getClass().getName().equalsIgnoreCase(beanClassName)) {
                wrappedBean = (WrappedBean) wrappedBeans.get(p);
                if (wrappedBean.getName().equals(name)) {
                    if (wrappedBean.getKey().getSuffixValue().equals(new SubjectCode().suffixOf(code))) {
                        wrappedBeans.clear();
                        wrappedBeans.add(wrappedBean);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Copies merged into vector in the order collectGroups added them, which is the vector's
     * original order.
     */
    private static void replaceContents(List vector, List elements, Vector merged) {
        vector.clear();

        for (int cont = 0; cont < merged.size(); cont++) {
            vector.add(merged.elementAt(cont));
        }
    }

    /**
     * For every wrapped bean in elements, collects the keys of all input beans that match it and
     * appends the bean to merged. Two inputs with the same name and the bean's prefix give that
     * bean two children.
     */
    private static void collectGroups(List elements, List keys, Vector merged) {
        WrappedBean bean = null;
        boolean accepted = false;
        SubjectCode code = new SubjectCode();

        if (!StringUtil.isNullOrEmpty(elements)) {
            int size = elements.size();
            keys.size();

            for (int cont = 0; cont < size; cont++) {
                // A fresh list per candidate keeps children from being shared between merged
                // beans.
                List keysToSave = new ArrayList();
                if (elements.get(cont).getClass().getName().equalsIgnoreCase(beanClassName)) {
                    accepted = matchesBean(keys, (WrappedBean) elements.get(cont), keysToSave);
                }
                if (accepted) {
                    if (!StringUtil.isNullOrEmpty(keysToSave)) {
                        if (keysToSave.size() > 0) {
                            bean = new WrappedBean();
                            // merged holds the vector's own instance, so setChildren changes the
                            // bean the caller already references.
                            bean = (WrappedBean) elements.get(cont);
                            bean.setChildren(keysToSave);
                            merged.add(bean);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true if at least one element has the bean's name and a key whose prefix equals the
     * bean's prefix. Every such key is appended in element order, so duplicate elements give
     * duplicate children.
     */
    private static boolean matchesBean(List elements, WrappedBean bean, List keysToSave) {
        boolean accepted = false;
        Bean element = null;

        for (int cont = 0; cont < elements.size(); cont++) {
            element = (Bean) elements.get(cont);
            if (bean.getKey().getPrefix().equals(new SubjectCode().prefixOf(element.getKey()))) {
                if (bean.getName().equals(element.getName())) {
                    accepted = true;
                    keysToSave.add(element.getKey());
                }
            }
        }

        return accepted;
    }

    /**
     * Deixa al contenidor només el bean amb el prefix i el nom indicats.
     *
     * @param key el prefix únicament.
     * @param name el nom de l'element.
     */
    public static void selectBean(BeanContainer beanContainer, String key, String name) {
        SubjectCode code = new SubjectCode(key);
        // The break right after the list is rebuilt means the enumeration over the old contents is
        // never advanced again.
        for (Enumeration en = beanContainer.getItems().elements(); en.hasMoreElements();) {
            ListedBean bean = (ListedBean) en.nextElement();
            if (bean.getKey().getPrefix().equals(key)) {
                if (bean.getName().equals(name)) {
                    beanContainer.getItems().clear();
                    beanContainer.getItems().addItem(bean);
                    break;
                }
            }
        }
    }

    /**
     * Retorna els fills de l'últim bean del contenidor amb el prefix i el nom
     * indicats.
     */
    public static List findValues(ReversibleListIterator beans, String key, String name) {
        List values = new ArrayList();
        List elements = new ArrayList();

        // There is no break, so when several beans match, the children of the last one are
        // returned; with no match the new empty list is returned.
        for (Enumeration enumeration = beans.elements(); enumeration.hasMoreElements();) {
            ListedBean bean = (ListedBean) enumeration.nextElement();
            if (bean.getKey().getPrefix().equals(key)) {
                if (bean.getName().equals(name)) {
                    values = bean.getChildren();
                }
            }
        }
        return values;
    }
}

package cat.cis.tuf.common.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * <p>
 * Title: ReflectiveElement
 * </p>
 * 
 * <p>
 * Description: Representación de un elemento que el reflectorParser encuentra.
 * Se utiliza para mantener el árbol de elementos que se han parseado.
 * 
 */
public class ReflectiveElement extends ArrayList
{
  // nombre de tipo -> clase de los tipos que se mapean directamente
  private static final Map classRegistry = new HashMap();

  private ReflectiveElement parent;
  private String name;
  private String type;
  private String method;
  
  static {
    classRegistry.put(decode(toChars("")), loadClass(decode(toChars(""))));
    classRegistry.put(decode(toChars("")), loadClass(decode(toChars(""))));
    classRegistry.put(decode(toChars("")), loadClass(decode(toChars(""))));
    classRegistry.put(decode(toChars("")), loadClass(decode(toChars(""))));
    classRegistry.put(decode(toChars("")), loadClass(decode(toChars(""))));
    classRegistry.put(decode(toChars("")), loadClass(decode(toChars(""))));
    classRegistry.put(decode(toChars("")), loadClass(decode(toChars(""))));
    classRegistry.put(decode(toChars("")), loadClass(decode(toChars(""))));
    classRegistry.put(decode(toChars("")), loadClass(decode(toChars(""))));
  }

  /**
   * Carga una clase por nombre; si no existe lanza NoClassDefFoundError.
   */
  private static Class loadClass(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Agregar un elememnto al árbol así como se setea el padre de ese elemento.
   * 
   * @param element
   *          Casi siempre será un objeto ReflectiveElement.
   * @return true si se agrego el elemento
   */
  public boolean add(Object element)
  {
    ReflectiveElement re = (ReflectiveElement) element;
    re.parent = this;
    return super.add(element);
  }

  
  /**
   * Decide if the element's type is registered as primitive.
   * 
   * @return boolean
   */
  public boolean isPrimitive()
  {
    if (classRegistry.get(type) != null) {
        return true;
    }
    return false;
  }

  
  /**
   * Agrega todos mapper s del árbol y del mapper actual.
   * 
   * @param mapperList
   *          debe estar inicializada
   */
  public void addMappers(ArrayList mapperList)
  {
    Iterator itr;
    if (isPrimitive()) {
      mapperList.add(new PrimitiveMapping(getFullPath(), type, method));
    } else {
      mapperList.add(new ObjectMapping(getFullPath(), type, method));
    }

    for (itr = this.iterator(); itr.hasNext();) {
      ReflectiveElement element = (ReflectiveElement) itr.next();
      element.addMappers(mapperList);
    }
  }

  /**
   * getFullPath
   * 
   * @return String
   */
  public String getFullPath()
  {
    String fullPath = "" + "" + this.getName();
    if (parent == null) {
      return fullPath;
    }
    return ""+""  + parent.getFullPath() + fullPath;
  }

  /**
   * getName
   * 
   * @return String
   */
  public String getName()
  {
    return name;
  }

  /**
   * setName
   * 
   * @param name
   *          String
   */
  public void setName(String name)
  {
    this.name = name;
  }

  /**
   * getType
   * 
   * @return String
   */
  public String getType()
  {
    return type;
  }

  /**
   * setType
   * 
   * @param type
   *          String
   */
  public void setType(String type)
  {
    this.type = type;
  }

  /**
   * getMethod
   * 
   * @return String
   */
  public String getMethod()
  {
    return method;
  }

  /**
   * setMethod
   * 
   * @param method
   *          String
   */
  public void setMethod(String method)
  {
    this.method = method;
  }

  /**
   * Primer paso de la decodificación de cadenas.
   */
  private static char[] toChars(String text)
  {
    char[] chars = text.toCharArray();
    if (chars.length == 1) {
      chars[0] ^= 0x6c;
    }
    return chars;
  }

  /**
   * Segundo paso de la decodificación de cadenas.
   */
  private static String decode(char[] chars)
  {
    int i = 0;
    while (i < chars.length) {
      int key;
      switch (i % 5) {
        case 0:
          key = 74;
          break;
        case 1:
          key = 108;
          break;
        case 2:
          key = 72;
          break;
        case 3:
          key = 70;
          break;
        default:
          key = 108;
          break;
      }
      chars[i] ^= key;
      i++;
    }
    return new String(chars).intern();
  }
}

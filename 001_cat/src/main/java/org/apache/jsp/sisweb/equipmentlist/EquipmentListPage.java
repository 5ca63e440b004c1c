package org.apache.jsp.sisweb.equipmentlist;

import cat.dcs.sis.utils.Settings;
import java.util.List;
import java.util.Vector;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

public final class EquipmentListPage extends HttpJspBase implements JspSourceDependent {
    private static Vector cachedItems;
    private TagHandlerPool messagePool;
    private TagHandlerPool formPool;
    private TagHandlerPool errorsPool;
    private TagHandlerPool linkPool;
    private TagHandlerPool tagHandlerPoolFifth;
    private TagHandlerPool formPool2;
    private TagHandlerPool hiddenPool;
    private TagHandlerPool selectPool;
    private TagHandlerPool optionPool;
    private TagHandlerPool presentPool;
    private TagHandlerPool optionsCollectionPool;
    private TagHandlerPool spareTagPoolM;
    private TagHandlerPool notEmptyPool;
    private TagHandlerPool formPool3;
    private TagHandlerPool buttonPool;

    public List getDependants() {
        return cachedItems;
    }

    public void _jspInit() {
        int flags = RenderFlags.counter;
        messagePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        formPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        errorsPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        linkPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        tagHandlerPoolFifth = TagHandlerPool.getTagHandlerPool(getServletConfig());
        formPool2 = TagHandlerPool.getTagHandlerPool(getServletConfig());
        hiddenPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        selectPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        optionPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        presentPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        optionsCollectionPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        spareTagPoolM = TagHandlerPool.getTagHandlerPool(getServletConfig());
        notEmptyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        formPool3 = TagHandlerPool.getTagHandlerPool(getServletConfig());
        buttonPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        if (Settings.enabled)
            RenderFlags.counter = flags + 1;
    }

    public void _jspDestroy() {
        messagePool.release();
        formPool.release();
        errorsPool.release();
        linkPool.release();
        tagHandlerPoolFifth.release();
        formPool2.release();
        hiddenPool.release();
        selectPool.release();
        optionPool.release();
        presentPool.release();
        optionsCollectionPool.release();
        spareTagPoolM.release();
        notEmptyPool.release();
        formPool3.release();
        buttonPool.release();
    }

    static {
        cachedItems = new Vector(5);
        {
            char[] chars = decodeChars("");
            cachedItems.add(decodeString(chars));
        }
        {
            char[] chars = decodeChars("");
            cachedItems.add(decodeString(chars));
        }
        {
            char[] chars = decodeChars("");
            cachedItems.add(decodeString(chars));
        }
        {
            char[] chars = decodeChars("");
            cachedItems.add(decodeString(chars));
        }
        {
            char[] chars = decodeChars("");
            cachedItems.add(decodeString(chars));
        }
    }
}

// Stand-in for the service bus: the stage manager, which turns untyped action configs into typed ones.
package com.bea.wli.sb;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public class BrokerManagerFactory
{
    private static final StageManager STAGE_MANAGER = new StageManager();

    public static StageManager getStageManager()
    {
        return STAGE_MANAGER;
    }

    public static class StageManager
    {
        /** Parses the element that xml holds as the content of the given type. */
        public XmlObject parseConfig(XmlObject xml, SchemaType type, XmlOptions options) throws XmlException
        {
            String text = xml.xmlText(new XmlOptions().setSaveOuter());
            return XmlBeans.getContextTypeLoader().parse(text, type, new XmlOptions().setLoadReplaceDocumentElement(null));
        }
    }
}

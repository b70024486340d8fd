// Stand-in for the service bus: turns a configured service reference into a Ref.
package com.bea.wli.sb.util;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.reference.ServiceRef;

public class XmlRefHelper
{
    /** @return the service's Ref, or null when no service is named */
    public static Ref toRef(ServiceRef serviceRef)
    {
        if (serviceRef == null || serviceRef.getRef() == null || serviceRef.getRef().trim().length() == 0)
        {
            return null;
        }
        return new Ref(serviceRef.getRef().trim());
    }
}

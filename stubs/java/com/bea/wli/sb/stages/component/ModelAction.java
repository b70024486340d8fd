// Stand-in for the service bus: Sets up a new action's config.
package com.bea.wli.sb.stages.component;

import org.apache.xmlbeans.XmlObject;

public interface ModelAction
{
    void initModel(XmlObject config);
}

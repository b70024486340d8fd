package stages.routing.component.dynamicroute;

import com.bea.wli.sb.stages.component.FormUpdateAction;

import javax.servlet.http.HttpServletRequest;

import org.apache.xmlbeans.XmlObject;

/**
 * The Dynamic Route's form holds no field of its own to update: its service
 * expression comes through its editor's submit (<code>DynamicRouteEventHandlerAction</code>).
 */
public class DynamicRouteFormUpdateAction implements FormUpdateAction
{
    public void updateModel(HttpServletRequest request, XmlObject config)
    {
    }
}

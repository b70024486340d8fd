/*
 * Copies the Route's posted service, operation and pass-through fields into its config.
 * updateModel supplies the Route's own parameter prefixes to the public static updateRoute, which
 * takes the prefixes as arguments. Each parameter name is a prefix followed by the route's id, so
 * the posted form must carry the same id as the config.
 */
package stages.routing.component.route;

import com.bea.wli.sb.stages.component.FormUpdateAction;
import com.bea.wli.sb.stages.routing.config.RouteDocument;

import javax.servlet.http.HttpServletRequest;

import org.apache.xmlbeans.XmlObject;

import stages.routing.ActionConstants;

/**
 * Puts the Route's posted fields into its config.
 */
public class RouteFormUpdateAction implements FormUpdateAction, ActionConstants
{
    public void updateModel(HttpServletRequest request, XmlObject config)
    {
        // The config must be a RouteDocument.Route; any other XmlObject fails this cast with a
        // ClassCastException.
        updateRoute(request, (RouteDocument.Route) config,
            PARAM_ROUTE_SERVICE, PARAM_ROUTE_OPERATION, PARAM_ROUTE_OPERATION_PASS_THROUGH);
    }

    /**
     * Puts the posted service, operation and pass-through of one route into it;
     * a route whose fields were not posted is left as it is
     */
    public static void updateRoute(HttpServletRequest request, RouteDocument.Route route,
        String serviceParam, String operationParam, String passThroughParam)
    {
        String id = route.getId();
        // The name is prefix plus id, so a prefix routeService_ with id r1 reads routeService_r1,
        // and routes sharing one form stay apart.
        String service = request.getParameter(serviceParam + id);
        if (service == null)
        {
            // No service field posted means this route was not on the form, so neither its service
            // nor its operation is touched.
            return;
        }
        // A blank service removes the service element rather than storing an empty ref.
        if (service.trim().length() == 0)
        {
            if (route.isSetService())
            {
                route.unsetService();
            }
        }
        else
        {
            (route.isSetService() ? route.getService() : route.addNewService()).setRef(service.trim());
        }
        // Only the exact string true turns pass-through on; a missing field or any other value
        // counts as off.
        boolean passThrough = "true".equals(request.getParameter(passThroughParam + id));
        // With pass-through the operation text is stored empty and the posted operation is
        // ignored.
        String operation = passThrough ? "" : request.getParameter(operationParam + id);
        // Without pass-through, a missing, empty or NO_OPERATION choice drops the whole operation
        // element, and with it any pass-through flag.
        if (!passThrough && (operation == null || operation.length() == 0 || NO_OPERATION.equals(operation)))
        {
            if (route.isSetOperation())
            {
                route.unsetOperation();
            }
            return;
        }
        // Reuses an existing operation element so it is updated in place.
        RouteDocument.Route.Operation op = route.isSetOperation() ? route.getOperation() : route.addNewOperation();
        op.setStringValue(operation);
        if (passThrough)
        {
            op.setPassThrough(true);
        }
        else if (op.isSetPassThrough())
        {
            // Unsetting, rather than setting false, leaves no passThrough attribute on the
            // element.
            op.unsetPassThrough();
        }
    }
}

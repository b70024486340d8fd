/*
 * Provides console helpers for routing actions. They build HTML select options for comparison
 * operators and for a service's operations, and create new route, dynamic route and routing-table
 * configurations with their required children. They also fill request and response action
 * summaries into route templates and stamp routes with action ids. Templates come from HTML_FILE,
 * and their placeholders are filled through HtmlProperties.insertValue. The init methods chain
 * together: initRoutingTable creates an expression and one case, initCase adds a route to the
 * case, and initRoute adds both transforms and assigns an id.
 */
package stages.routing;

import com.bea.alsb.console.common.support.HtmlProperties;
import com.bea.alsb.console.common.support.ObjectPair;
import com.bea.alsb.console.common.support.Pair;
import com.bea.alsb.console.stages.StageHelper;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.reference.ServiceRef;
import com.bea.wli.sb.stages.component.SummaryBuilder;
import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.config.OperatorType;
import com.bea.wli.sb.stages.routing.config.CaseType;
import com.bea.wli.sb.stages.routing.config.DynamicRouteDocument;
import com.bea.wli.sb.stages.routing.config.RouteDocument;
import com.bea.wli.sb.stages.routing.config.RoutingTableDocument;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class ActionUtils extends stages.common.ActionUtils implements ActionConstants
{
    public static String getOperatorOptionsHtml(String opName, HttpServletRequest request)
    {
        List pairs = new ArrayList();
        // The first pair has an empty value and the generic operator label, so an empty opName can
        // match it. The remaining pairs map each OperatorType to its localized label.
        pairs.add(new ObjectPair("", RoutingText.OPERATOR.get(request)));
        pairs.add(new ObjectPair(OperatorType.EQUALS, RoutingText.OP_EQUALS.get(request)));
        pairs.add(new ObjectPair(OperatorType.NOT_EQUAL_TO, RoutingText.OP_NOT_EQUAL_TO.get(request)));
        pairs.add(new ObjectPair(OperatorType.LESS_THAN, RoutingText.OP_LESS_THAN.get(request)));
        pairs.add(new ObjectPair(OperatorType.LESS_THAN_EQUAL_TO, RoutingText.OP_LESS_THAN_EQUAL_TO.get(request)));
        pairs.add(new ObjectPair(OperatorType.GREATER_THAN, RoutingText.OP_GREATER_THAN.get(request)));
        pairs.add(new ObjectPair(OperatorType.GREATER_THAN_EQUAL_TO, RoutingText.OP_GREATER_THAN_EQUAL_TO.get(request)));
        return getSelectOptionsHtml((Pair[]) pairs.toArray(new Pair[pairs.size()]), opName, request);
    }

    /*
     * This is to get you the operations html
     */
    public static String getOperationsHtml(HttpServletRequest request, RouteDocument.Route route, ServiceRef serviceRef, String selectName)
    {
        String disabled;
        String opName;
        // Three cases apply. A pass-through operation disables the select and preselects nothing,
        // a named operation is preselected, and a route without an operation leaves the select
        // enabled with nothing preselected.
        if(route.isSetOperation())
        {
            if(route.getOperation().getPassThrough())
            {
                disabled = "disabled";
                opName = "";
            }
            else
            {
                disabled = "";
                opName = getStrValue(route.getOperation().getStringValue());
            }
        }
        else
        {
            disabled = "";
            opName = "";
        }
        String options = getOperationOptionsHtml(serviceRef, opName, request);
        // When the service has no operations, the caller gets an empty string rather than an empty
        // select.
        if (options == null || options.trim().length() == 0) {
            return "";
        }
        String selectHtml = getHtmlProperty(HTML_FILE, HTML_OP_SELECT);
        selectHtml = HtmlProperties.insertValue(selectHtml, "NAME", selectName);
        selectHtml = HtmlProperties.insertValue(selectHtml, "TITLE", RoutingText.SELECT_OPERATIONS_TITLE.get(request));
        selectHtml = HtmlProperties.insertValue(selectHtml, "OPTIONS", options);
        // DISABLED receives either the word disabled or an empty string.
        selectHtml = HtmlProperties.insertValue(selectHtml, "DISABLED", disabled);
        return selectHtml;
    }
    
    /* 
     * This method is used to generate the html options list for operations
     * Also set in String opName which one is selected
     */
    public static String getOperationOptionsHtml(ServiceRef serviceRef, String opName, HttpServletRequest request)
    {
        String[] operations = null;
        Ref ref = getProxyOrBusinessRef(serviceRef); 
        // When no ref is found, operations stays null and the method returns an empty string.
        if(ref != null)
        {
            operations = StageHelper.getOperations(ref, request);
        }

        if (operations == null || operations.length == 0) {
            return "";
        }
        List pairs = new ArrayList();
        // Both leading rows use NO_OPERATION: the first is a label row and the second is a dashed
        // separator. Each operation then adds one row whose value and text are both its name. For
        // example, operations {a, b} give four options.
        pairs.add(new ObjectPair(NO_OPERATION, RoutingText.OPERATION.get(request)));
        pairs.add(new ObjectPair(NO_OPERATION, "---------"));
        for (int i = 0; i < operations.length; i++)
        {
            String oName = operations[i];
            pairs.add(new ObjectPair(oName, oName));
        }
        return getSelectOptionsHtml((Pair[]) pairs.toArray(new Pair[pairs.size()]), opName, request);
    }
     
    /*
     * This method is to initialize one required items for a Route container element
     * This will always be 2 ... one for outgoing transform, another for incoming
     * transform
     */
    public static RouteDocument.Route initRoute(RouteDocument.Route route)
    {
        // Both transforms are created empty before the id is assigned. The non-overwriting
        // setCaseActionId keeps an id that is already set.
        route.addNewOutboundTransform();
        route.addNewResponseTransform();
        setCaseActionId(route);
        return route;
    }
    
    /*
     * This method is to initialize the dynamic route with its outbound and
     * response transforms
     */
    public static DynamicRouteDocument.DynamicRoute initDynamicRoute(DynamicRouteDocument.DynamicRoute droute)
    {
        droute.addNewOutboundTransform();
        droute.addNewResponseTransform();
        return droute;
    }

    /*
     * This method is to initialize a routing table with an expression
     * and one initialized case
     */
    public static RoutingTableDocument.RoutingTable initRoutingTable(RoutingTableDocument.RoutingTable rTable)
    {
        // Leaves the expression empty and adds exactly one case, which itself holds one
        // initialised route.
        rTable.addNewExpression();
        initCase(rTable.addNewCase());
        return rTable;
    }
    
    public static CaseType initCase(CaseType cs)
    {
        // Adds one route to the case and gives it both transforms and an action id.
        initRoute(cs.addNewRoute());
        return cs;
    }

    public static String getSummaryActions(SummaryBuilder builder, HttpServletRequest request, RouteDocument.Route route, String seqId, String htmlRoute, int subSeqId) {
        ActionSeqType seq = null;
        if (route.isSetOutboundTransform()) {
            seq = route.getOutboundTransform();
        }
        // An unset transform passes null as the sequence. Request actions use subSeqId and
        // response actions use subSeqId + 1, so each route takes two consecutive sub ids; for
        // example, subSeqId 4 gives 4 and 5.
        htmlRoute = HtmlProperties.insertValue(htmlRoute, ATTR_REQUEST_ACTIONS, generateViewActions(builder, request, seq, seqId, subSeqId + 0));
        seq = null;
        if (route.isSetResponseTransform()) {
            seq = route.getResponseTransform();
        }
        htmlRoute = HtmlProperties.insertValue(htmlRoute, ATTR_RESPONSE_ACTIONS, generateViewActions(builder, request, seq, seqId, subSeqId + 1));
        return htmlRoute;
    }

    public static String getDynamicSummaryActions(SummaryBuilder builder, HttpServletRequest request, DynamicRouteDocument.DynamicRoute droute, String seqId, String htmlRoute, int subSeqId) {
        ActionSeqType seq = null;
        if (droute.isSetOutboundTransform()) {
            seq = droute.getOutboundTransform();
        }
        // Uses the same request and response pairing as getSummaryActions, here applied to a
        // dynamic route.
        htmlRoute = HtmlProperties.insertValue(htmlRoute, ATTR_REQUEST_ACTIONS, generateViewActions(builder, request, seq, seqId, subSeqId + 0));
        seq = null;
        if (droute.isSetResponseTransform()) {
        	seq = droute.getResponseTransform();
        }
        htmlRoute = HtmlProperties.insertValue(htmlRoute, ATTR_RESPONSE_ACTIONS, generateViewActions(builder, request, seq, seqId, subSeqId + 1));
        return htmlRoute;
    }

    public static void setCaseActionId(RouteDocument.Route route) {
        // Non-overwriting form: an existing, non-null id is kept.
        setCaseActionId(route, false);
    }

    public static void setCasesActionId(RouteDocument.Route[] routes,  boolean bOverWrite)
    {
        // Applies the same overwrite choice to every route in the array.
        for (int i = 0; i < routes.length; i++) {
            setCaseActionId(routes[i], bOverWrite);
        }
    }

    public static void setCaseActionId(RouteDocument.Route route, boolean bOverWrite)
    {
        // A new id from StageHelper is set when overwriting is requested, when the route has no
        // id, or when its id reads as null; otherwise the current id stays.
        if (bOverWrite || !route.isSetId() || route.getId() == null) {
            route.setId(StageHelper.generateActionUid());        
        }
    }

    /*
     * This is the head of an action's summary: its title
     */
    public static String getStartActionHtml(String title, String seqId)
    {
        // The title passes through escape before it is inserted, while seqId is inserted as given.
        String html = getHtmlProperty(HTML_FILE, HTML_START_ACTION);
        html = HtmlProperties.insertValue(html, ATTR_ID, seqId);
        return HtmlProperties.insertValue(html, ATTR_ACTION_TITLE, escape(title));
    }
}

/*
 * Defines the shared string constants for the routing stage console pages, adding to the common
 * stage constants that this interface extends. The constants cover the HTML properties file and
 * its template keys, image paths under one web context, action type names, placeholder and
 * attribute names, request parameter names and command ids. ActionUtils implements this interface
 * and uses names such as HTML_FILE, HTML_OP_SELECT, NO_OPERATION and ATTR_REQUEST_ACTIONS without
 * qualification.
 */
package stages.routing;

public interface ActionConstants extends stages.common.ActionConstants
{
    /**
     * Resource path of the properties file that holds the HTML templates keyed by the HTML_*
     * constants; ActionUtils reads templates from it through getHtmlProperty.
     */
    public static final String HTML_FILE = "/stages/routing/html.properties";
    /**
     * The web context that every image path is built on. For example, PROP_IF_ICON resolves to
     * /xbusrouting/images/if.gif, so changing this value moves all the icons.
     */
    public static final String PROP_CONTEXT = "/xbusrouting";
    public static final String PROP_SHIM_ICON = PROP_CONTEXT + "/images/shim.gif";
    public static final String PROP_TOGGLE_ICON = PROP_CONTEXT + "/images/contract_tiny.gif";
    public static final String PROP_IF_ICON = PROP_CONTEXT + "/images/if.gif";
    public static final String PROP_ELSE_IF_ICON = PROP_CONTEXT + "/images/elseif.gif";
    public static final String PROP_ELSE_ICON = PROP_CONTEXT + "/images/else.gif";
    public static final String PROP_IF_VIEW_ICON = PROP_CONTEXT + "/images/if_view.gif";
    public static final String PROP_ELSE_IF_VIEW_ICON = PROP_CONTEXT + "/images/elseif_view.gif";
    public static final String PROP_ELSE_VIEW_ICON = PROP_CONTEXT + "/images/else_view.gif";
    
    /**
     * Action type names for a single route, a routing table and a dynamic route.
     */
    public static final String ACTION_ROUTING           = "routing";
    public static final String ACTION_ROUTINGTABLE      = "routingtable";
    public static final String ACTION_DYNAMICROUTE      = "dynamic-route";

    /**
     * Template key for the heading of an action summary; getStartActionHtml fills it using ATTR_ID
     * and ATTR_ACTION_TITLE.
     */
    public static final String HTML_START_ACTION        = "stages.action.route.start.action";

    public static final String ACTION_SUB_MENU_LIST = "SUB_MENU_LIST";
    public static final String ATTR_ACTION_SUB_MENU_LIST 		= "ACTION_SUB_MENU_LIST";

    /**
     * ActionUtils passes ATTR_ID, ATTR_ACTION_TITLE, ATTR_REQUEST_ACTIONS and
     * ATTR_RESPONSE_ACTIONS as placeholder names to HtmlProperties.insertValue, so their values
     * must match the placeholders written in the templates.
     */
    public static final String ATTR_ACTION_ID                   = "ACTION_ID";
    public static final String ATTR_CMD_ID                      = "commandId";
    public static final String ATTR_ID                          = "ID";
    public static final String ATTR_TEXT_REQUEST_ACTIONS        = "TEXT_REQUEST_ACTIONS";
    public static final String ATTR_TEXT_RESPONSE_ACTIONS       = "TEXT_RESPONSE_ACTIONS";
    public static final String ATTR_CONTEXT                     = "CONTEXT";
    public static final String ATTR_OPTIONS_HELP_TEXT           = "OPTIONS_HELP_TEXT";
    public static final String ATTR_TOGGLE_CLOSE_HELP_TEXT      = "TOGGLE_CLOSE_HELP_TEXT";
    public static final String ATTR_ACTION_TITLE_HELP_TEXT      = "ACTION_TITLE_HELP_TEXT";
    
    
    public static final String ATTR_LABEL_VARIABLE_NAME         = "LABEL_VARIABLE_NAME";
    public static final String ATTR_TITLE                       = "TITLE";
    public static final String ATTR_ACTION_TITLE                = "ACTION_TITLE";
    public static final String ATTR_HELP_TEXT                   = "HELP_TEXT";
    public static final String ATTR_ICON                        = "ICON";
    public static final String ATTR_SERVICE_NAME                = "SERVICE_NAME";
    public static final String ATTR_SERVICE_OPERATION_ROW       = "SERVICE_OPERATION_ROW";
    public static final String ATTR_REQUEST_ACTIONS             = "REQUEST_ACTIONS";
    public static final String ATTR_RESPONSE_ACTIONS            = "RESPONSE_ACTIONS";
    public static final String ATTR_ROWSPAN                     = "ROWSPAN";
    public static final String ATTR_BG_IMG                      = "BG_IMG";
    
    /**
     * Template keys looked up in HTML_FILE; each value must exist as a key in that properties file
     * for the lookup to find a template.
     */
    public static final String HTML_HIDDEN                      = "stages.actions.input.hidden";
    public static final String HTML_OP_SELECT                   = "stages.action.route.operation.select";
    public static final String HTML_ROUTE                       = "stages.action.route";
    public static final String HTML_ROUTE_SUMMARY               = "stages.action.route.summary";
    public static final String HTML_ROUTE_SUMMARY_OPERATION     = "stages.action.route.summary.operation";
    public static final String HTML_ROUTE_SUMMARY_PASS_THROUGH  = "stages.action.route.summary.passthrough";
    public static final String HTML_ROUTINGTABLE_EXPRESSION     = "stages.action.routingtable.expression";
    public static final String HTML_ROUTINGTABLE_CASE           = "stages.action.routingtable.case";
    public static final String HTML_ROUTINGTABLE_DEFAULT_CASE   = "stages.action.routingtable.defaultcase";
    public static final String HTML_ROUTINGTABLE_SUMMARY        = "stages.action.routingtable.summary";
    public static final String HTML_ROUTINGTABLE_CASE_SUMMARY   = "stages.action.routingtable.case.summary";
    public static final String HTML_DYNAMICROUTE_SERVICE        = "stages.action.dynamicroute.service";
    public static final String HTML_DYNAMICROUTE_SUMMARY        = "stages.action.dynamicroute.summary";
    
    /**
     * Request parameter names; every one except PARAM_ROUTING_CASE_ID ends in an underscore.
     */
    public static final String PARAM_ACTION_SEQ                 = "seq_";
    public static final String PARAM_ROUTE_SERVICE              = "routeService_";
    public static final String PARAM_ROUTE_OPERATION            = "routeOperation_";
    public static final String PARAM_ROUTE_OPERATION_PASS_THROUGH = "routeOperationPassThrough_";
    public static final String PARAM_SEQ_ID                     = "seqId_";
    public static final String PARAM_ACTION_CASE_ID             = "caseId_";

    public static final String PARAM_ROUTINGTABLE_CONDITION_EXPR    = "tablecondexpr_";
    public static final String PARAM_ROUTINGTABLE_CONDITION_EXPR_BUILD = "tablecondexprbuild_";
    public static final String PARAM_ROUTINGTABLE_CONDITION_OP      = "tablecondop_";
    public static final String PARAM_ROUTINGTABLE_CONDITION_VALUE   = "tablecondvalue_";
    public static final String PARAM_ROUTINGTABLE_SERVICE            = "tableservice_";
    public static final String PARAM_ROUTINGTABLE_OPERATION          = "tableoperation_";
    public static final String PARAM_ROUTINGTABLE_OPERATION_PASS_THROUGH = "tableOperationPassThrough_";
    public static final String PARAM_ROUTING_CASE_ID            = "routingCaseId";
    /**
     * The value given to both the label row and the separator row of the operation select, so
     * choosing either of them yields this value instead of an operation name.
     */
    public static final String NO_OPERATION                     = "-1"; 
    public static final String TRANS_OUTBOUND = "TransOutbound";
    public static final String TRANS_RESPONSE = "TransResponse";

    /**
     * Command ids for submitting an expression from a routing table and from a dynamic route's
     * service.
     */
    public static final String CMD_SUBMIT_EXPR_ROUTING_TABLE        = "submitExprRoutingTable";
    public static final String CMD_SUBMIT_EXPR_DYNAMICROUTE_SERVICE = "submitExprDynamicRouteService";
    
}

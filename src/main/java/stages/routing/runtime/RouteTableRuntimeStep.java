/*
 * Runs a Routing Table in two phases. At build time, each case becomes an XQuery condition that
 * compares a bound variable with the case's value, and its routes become runtime steps through
 * RouteFactory. For each message, the expression's result is bound to that variable and the
 * conditions are tried in order. The first condition that holds selects its routes; if none holds,
 * the default routes run, if there are any.
 */
package stages.routing.runtime;

import com.bea.wli.sb.pipeline.MessageContext;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.stages.RuntimeBuilder;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.config.OperatorType;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;
import com.bea.wli.sb.stages.routing.config.CaseType;
import com.bea.wli.sb.stages.routing.config.RouteDocument;
import com.bea.wli.sb.stages.routing.config.RoutingTableDocument;

import java.util.Locale;

import net.sf.saxon.s9api.SaxonApiException;
import net.sf.saxon.s9api.XdmAtomicValue;

import stages.routing.RouteFactory;
import stages.routing.RoutingText;

/**
 * Runs a Routing Table: the expression's value is bound as $__routeTableValue,
 * the routes of the first case whose <code>$__routeTableValue op (value)</code>
 * holds are run, else those of the default case; with neither, the message
 * goes on unrouted.
 */
public class RouteTableRuntimeStep implements RuntimeStep
{
    /**
     * The variable name, without $, shared by the conditions built in create and the binding set
     * in processMessage.
     */
    private static final String ROUTE_TABLE_VALUE = "__routeTableValue";

    private final ExpressionExecutor _expression;
    /**
     * Parallel to _routes: _conditions[i] guards _routes[i].
     */
    private final ExpressionExecutor[] _conditions;
    private final RuntimeStep[][] _routes;
    /**
     * Null when the table has no default case.
     */
    private final RuntimeStep[] _defaultRoutes;

    private RouteTableRuntimeStep(ExpressionExecutor expression, ExpressionExecutor[] conditions,
        RuntimeStep[][] routes, RuntimeStep[] defaultRoutes)
    {
        _expression = expression;
        _conditions = conditions;
        _routes = routes;
        _defaultRoutes = defaultRoutes;
    }

    public static RouteTableRuntimeStep create(RuntimeBuilder builder, RoutingTableDocument.RoutingTable config)
        throws StageException
    {
        CaseType[] cases = config.getCaseArray();
        ExpressionExecutor[] conditions = new ExpressionExecutor[cases.length];
        RuntimeStep[][] routes = new RuntimeStep[cases.length][];
        for (int i = 0; i < cases.length; i++)
        {
            DataExprType condition = DataExprType.Factory.newInstance();
            // The value is spliced in as XQuery text, so a string needs its own quotes: operator
            // equals with the value 'gold' gives $__routeTableValue = ('gold').
            condition.setXqueryText("$" + ROUTE_TABLE_VALUE + " " + getComparison(cases[i].getOperator(), i)
                + " (" + cases[i].getValue() + ")");
            conditions[i] = builder.getExecutor(condition);
            routes[i] = buildRoutes(builder, cases[i].getRouteArray());
        }
        RuntimeStep[] defaultRoutes = null;
        if (config.isSetDefaultCase())
        {
            defaultRoutes = buildRoutes(builder, config.getDefaultCase().getRouteArray());
        }
        return new RouteTableRuntimeStep(builder.getExecutor(config.getExpression()), conditions, routes, defaultRoutes);
    }

    /**
     * @return the XQuery comparison of the operator
     */
    private static String getComparison(OperatorType.Enum operator, int caseNumber) throws StageException
    {
        // A missing operator fails the build with a localized message that names the case index,
        // counted from 0.
        if (operator == null)
        {
            throw new StageException(RoutingText.VAL_NO_CASE_OPERATOR.get(Locale.getDefault(),
                new Object[] {String.valueOf(caseNumber)}));
        }
        switch (operator.intValue())
        {
            case OperatorType.INT_EQUALS:
                return "=";
            case OperatorType.INT_NOT_EQUAL_TO:
                return "!=";
            case OperatorType.INT_LESS_THAN:
                return "<";
            case OperatorType.INT_LESS_THAN_EQUAL_TO:
                return "<=";
            case OperatorType.INT_GREATER_THAN:
                return ">";
            // The default branch yields >=, which covers greater-than-or-equal.
            default:
                return ">=";
        }
    }

    private static RuntimeStep[] buildRoutes(RuntimeBuilder builder, RouteDocument.Route[] routes)
        throws StageException
    {
        // A new RouteFactory builds each route's step; an empty route array gives an empty step
        // array.
        RouteFactory factory = new RouteFactory();
        RuntimeStep[] steps = new RuntimeStep[routes.length];
        for (int i = 0; i < routes.length; i++)
        {
            steps[i] = factory.getStageRuntime(builder, routes[i]);
        }
        return steps;
    }

    public void processMessage(MessageContext context) throws StageException
    {
        // Bound before any condition runs, since each condition reads it.
        context.setVariable(ROUTE_TABLE_VALUE, _expression.evaluate(context));
        RuntimeStep[] routes = _defaultRoutes;
        try
        {
            for (int i = 0; i < _conditions.length; i++)
            {
                // Each condition's first item is taken as a boolean atomic value; the first true
                // one wins, and later cases are not evaluated.
                if (((XdmAtomicValue) _conditions[i].evaluate(context).itemAt(0)).getBooleanValue())
                {
                    routes = _routes[i];
                    break;
                }
            }
        }
        catch (SaxonApiException e)
        {
            // A Saxon failure while reading the boolean is rethrown as a StageException.
            throw new StageException(e);
        }
        // routes stays null when nothing matched and there is no default case, so the loop is
        // skipped; a matched case with an empty route array likewise runs nothing.
        for (int i = 0; routes != null && i < routes.length; i++)
        {
            routes[i].processMessage(context);
        }
    }
}

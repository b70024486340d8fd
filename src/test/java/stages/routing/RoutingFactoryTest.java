/*
 * Calls the routing plug-in's factories directly, without HTTP, in the same steps the host takes.
 * It looks up each StageFactory by action id, parses a config from XML text, builds the runtime
 * and runs it on a MessageContext, or runs validation and collects the diagnostic messages. Helper
 * builders write routing tables and cases as XML strings. The tests expect a routed body to come
 * back wrapped in a response naming service and operation, and an unrouted one unchanged.
 */
package stages.routing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.sb.pipeline.MessageContext;
import com.bea.wli.sb.stages.RuntimeBuilder;
import com.bea.wli.sb.stages.RuntimeValidator;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.StageFactory;
import com.bea.wli.sb.stages.config.BaseActionType;
import com.bea.wli.sb.stages.routing.config.RouteDocument;

import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.XmlObject;
import org.junit.Test;

/** The factories as the host calls them, and the rules the runtime and validation rest on. */
public class RoutingFactoryTest
{
    private static final String NS = "xmlns=\"http://www.bea.com/wli/sb/stages/routing/config\"";
    /**
     * Opening tag text for the XQuery element, which is in the stages config namespace rather than
     * the routing one; closing tags are written out as </xqueryText>.
     */
    private static final String XQ = "xqueryText xmlns=\"http://www.bea.com/wli/sb/stages/config\"";

    private final RoutingActionProviderFactory provider = new RoutingActionProviderFactory();

    private static String table(String cases)
    {
        // The expression is fixed to $body/amount, so each case compares the message's amount.
        return "<routingTable " + NS + "><expression><" + XQ + ">$body/amount</xqueryText></expression>" + cases + "</routingTable>";
    }

    private static String kase(String operator, String value, String service)
    {
        // Each case routes to a service with no operation.
        return "<case><operator>" + operator + "</operator><value>" + value + "</value><route><service ref=\"" + service + "\"/></route></case>";
    }

    private String run(String actionId, String config, String body, String operation) throws Exception
    {
        StageFactory factory = provider.getStageFactory(actionId);
        MessageContext message = new MessageContext(body, operation);
        factory.getStageRuntime(new RuntimeBuilder(provider), factory.getStageConfig(config)).processMessage(message);
        // The body after processing; routing replaces it with the answer, otherwise it stays as
        // sent.
        return message.getBody();
    }

    private List<String> validate(String actionId, String config) throws Exception
    {
        StageFactory factory = provider.getStageFactory(actionId);
        // The validator is given the action id, which shows in the bracketed prefix of the
        // messages, as the first validation check below expects.
        RuntimeValidator validator = new RuntimeValidator(actionId, provider);
        factory.validate(validator, factory.getStageConfig(config));
        List<String> messages = new ArrayList<String>();
        for (Diagnostic diagnostic : validator.getDiagnostics())
        {
            messages.add(diagnostic.getMessage());
        }
        return messages;
    }

    @Test
    public void hostFindsTheFactoryOfEachAction()
    {
        assertTrue(provider.getStageFactory("routing") instanceof RouteFactory);
        assertTrue(provider.getStageFactory("routingtable") instanceof RoutingTableFactory);
        assertTrue(provider.getStageFactory("dynamic-route") instanceof DynamicRouteFactory);
    }

    @Test
    public void configDocumentsAreCreatedParsedAndTyped() throws Exception
    {
        // One minimal config per action id.
        String[][] actions = {
            {"routing", "<route " + NS + " id=\"r1\"><service ref=\"default/Bank\"/></route>"},
            {"routingtable", table(kase("equals", "1", "default/Bank"))},
            {"dynamic-route", "<dynamic-route " + NS + "><service><" + XQ + ">1</xqueryText></service></dynamic-route>"}};
        for (String[] action : actions)
        {
            StageFactory factory = provider.getStageFactory(action[0]);
            BaseActionType created = factory.getStageConfig();
            // The host names the root element after this container field when it prints a config,
            // so each created config must have one.
            assertNotNull(action[0], created.schemaType().getContainerField());
            BaseActionType parsed = factory.getStageConfig(action[1]);
            // Parsing gives the same schema type as creating, so parsed configs are typed too.
            assertEquals(created.schemaType(), parsed.schemaType());
        }
        // getTypedConfig turns an untyped XmlObject into a Route that keeps its id and service
        // ref.
        RouteDocument.Route typed = RouteFactory.getTypedConfig(XmlObject.Factory.parse(actions[0][1]));
        assertEquals("r1", typed.getId());
        assertEquals("default/Bank", typed.getService().getRef());
    }

    @Test
    public void eachOperatorComparesTheExpressionValueWithTheCaseValue() throws Exception
    {
        // Each pair is an operator and the amounts, out of 5, 10 and 15, that it routes when
        // compared with 10; not-equal-to, for one, routes 5 and 15.
        String[][] operators = {{"equals", "10"}, {"not-equal-to", "5 15"}, {"less-than", "5"},
            {"less-than-equal-to", "5 10"}, {"greater-than", "15"}, {"greater-than-equal-to", "10 15"}};
        for (String[] operator : operators)
        {
            String config = table(kase(operator[0], "10", "default/Bank"));
            StringBuilder routed = new StringBuilder();
            for (String amount : new String[] {"5", "10", "15"})
            {
                String answer = run("routingtable", config, "<amount>" + amount + "</amount>", null);
                // A routed answer starts with <response; each routed amount is added with a
                // leading space, giving for example " 5 15".
                routed.append(answer.startsWith("<response") ? " " + amount : "");
            }
            assertEquals(operator[0], " " + operator[1], routed.toString());
        }
    }

    @Test
    public void routingTableWithNoCaseThatHoldsAndNoDefaultLeavesTheMessageUnrouted() throws Exception
    {
        // 3 does not equal 4, and with no default case the body comes back as sent.
        assertEquals("<amount>3</amount>", run("routingtable", table(kase("equals", "4", "default/Bank")), "<amount>3</amount>", null));
    }

    @Test
    public void routeInvokesTheConfiguredTheInboundOrNoOperation() throws Exception
    {
        String route = "<route " + NS + "><service ref=\"default/Bank\"/>";
        // passThrough uses the inbound operation, withdraw; an explicit operation, deposit,
        // overrides it; no operation element gives an empty operation.
        assertTrue(run("routing", route + "<operation passThrough=\"true\"/></route>", "<a/>", "withdraw")
            .startsWith("<response service=\"default/Bank\" operation=\"withdraw\">"));
        assertTrue(run("routing", route + "<operation>deposit</operation></route>", "<a/>", "withdraw")
            .startsWith("<response service=\"default/Bank\" operation=\"deposit\">"));
        assertTrue(run("routing", route + "</route>", "<a/>", "withdraw")
            .startsWith("<response service=\"default/Bank\" operation=\"\">"));
    }

    @Test
    public void aRouteWithNoServiceIsRefused() throws Exception
    {
        // A Route with no service, and a Dynamic Route whose expression yields only an operation,
        // must both throw a StageException that mentions service.
        String[][] configs = {{"routing", "<route " + NS + "/>"},
            {"dynamic-route", "<dynamic-route " + NS + "><service><" + XQ + ">&lt;route&gt;&lt;operation&gt;x&lt;/operation&gt;&lt;/route&gt;</xqueryText></service></dynamic-route>"}};
        for (String[] config : configs)
        {
            try
            {
                run(config[0], config[1], "<a/>", null);
                // fail throws an AssertionError, which the catch of StageException does not take,
                // so reaching it fails the test.
                fail(config[0]);
            }
            catch (StageException e)
            {
                assertTrue(e.getMessage(), e.getMessage().contains("service"));
            }
        }
    }

    @Test
    public void validationReportsEachFaultOfTheConfig() throws Exception
    {
        assertEquals("[routing, Route action] No service is set to route to.", validate("routing", "<route " + NS + "/>").get(0));

        // Breaks each rule once: a bad expression, case 0 with an empty value and an empty route,
        // case 1 without operator and with a bad value, and a default route without service.
        List<String> messages = validate("routingtable", "<routingTable " + NS + "><expression><" + XQ + ">(</xqueryText></expression>"
            + "<case><operator>equals</operator><value></value><route/></case>"
            + "<case><value>)</value><route><service ref=\"default/Bank\"/></route></case>"
            + "<defaultCase><route/></defaultCase></routingTable>");
        String all = messages.toString();
        assertTrue(all, all.contains("The expression is not valid"));
        assertTrue(all, all.contains("Case 0 has no value."));
        assertTrue(all, all.contains("Case 0 has no service to route to."));
        assertTrue(all, all.contains("Case 1 has no operator."));
        assertTrue(all, all.contains("The value of case 1 is not valid"));
        assertTrue(all, all.contains("The default case has no service to route to."));
        // Exactly six: case 1's route has a service, so it adds no service message.
        assertEquals(all, 6, messages.size());

        all = validate("routingtable", "<routingTable " + NS + "/>").toString();
        // An empty table reports both the missing expression and the missing cases.
        assertTrue(all, all.contains("No expression is set.") && all.contains("The routing table has no cases."));

        assertTrue(validate("dynamic-route", "<dynamic-route " + NS + "><service><" + XQ + ">(</xqueryText></service></dynamic-route>")
            .get(0).contains("The service expression is not valid"));
    }
}

/*
 * Drives a live ServiceBusHost over HTTP as a console user and a client would. GET shows an
 * action's page, and POST submits form fields, plus a commandId for editor events, returning the
 * new page. PUT replaces the config, and POST to /proxy runs the action on a message. Each test
 * gets a fresh host on a free port, so configs never carry over between tests. Assertions read the
 * rendered page: the summary text, the selected option and the Diagnostics list.
 */
package stages.routing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bea.wli.sb.ServiceBusHost;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The console and proxy jobs, through ServiceBusHost as a user drives them. */
public class RoutingConsoleTest
{
    /**
     * Default namespace of the routing configs, so elements in PUT bodies belong to the routing
     * config schema.
     */
    private static final String NS = "xmlns=\"http://www.bea.com/wli/sb/stages/routing/config\"";

    private ServiceBusHost host;

    @Before
    public void start() throws Exception
    {
        // Port 0 lets the host take a free port, read back through getPort.
        host = new ServiceBusHost(0);
    }

    @After
    public void stop() throws Exception
    {
        // Stopping in @After frees the port even when a test fails.
        host.stop();
    }

    private String send(String method, String path, String contentType, String body) throws Exception
    {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + host.getPort() + path));
        // Only a request with a body gets the method and content type; without a body the
        // builder's default GET is sent and the method argument is ignored.
        if (body != null)
        {
            request.header("Content-Type", contentType).method(method, HttpRequest.BodyPublishers.ofString(body));
        }
        // Only the body is returned and the status is dropped, so a 500 shows up as the exception
        // message the host writes.
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
    }

    /** Posts the console form: name, value, name, value ... */
    private String post(String actionId, String... fields) throws Exception
    {
        StringBuilder form = new StringBuilder();
        // Fields come in name/value pairs, so an odd count throws ArrayIndexOutOfBoundsException;
        // only values are URL-encoded, so names must be usable as they are.
        for (int i = 0; i < fields.length; i += 2)
        {
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        return send("POST", "/console/" + actionId, "application/x-www-form-urlencoded", form.toString());
    }

    private static String fieldName(String page, String prefix)
    {
        // Finds the first name attribute starting with the prefix, since the route id after it is
        // not known ahead.
        Matcher m = Pattern.compile("name=\"(" + prefix + "[^\"]*)\"").matcher(page);
        assertTrue(prefix, m.find());
        return m.group(1);
    }

    private static String diagnostics(String page)
    {
        // Cuts the page between the Diagnostics and Config headings, so checks for <li> see
        // neither the form nor the config.
        return page.substring(page.indexOf("<h2>Diagnostics</h2>"), page.indexOf("<h2>Config</h2>"));
    }

    @Test
    public void routeIsEditedInTheConsole() throws Exception
    {
        String page = send("GET", "/console/routing", null, null);
        // A new Route has no service yet, which validation reports.
        assertTrue(diagnostics(page).contains("No service is set to route to."));
        String id = fieldName(page, "routeService_").substring("routeService_".length());
        String pass = "routeOperationPassThrough_" + id;

        // The host applies the form before rendering, so this response already shows the summary
        // and the selected operation.
        page = post("routing", "routeService_" + id, "default/Bank", "routeOperation_" + id, "withdraw", pass, "false");
        assertTrue(page.contains("Route to <b>default/Bank</b>, invoking <b>withdraw</b>"));
        assertTrue(page.contains("<option value=\"withdraw\" selected>"));
        // No <li> in the section means validation found nothing.
        assertFalse(diagnostics(page).contains("<li>"));

        // The pass-through name is posted twice; getParameter gives the first value, true, so
        // pass-through is on and the page shows a disabled control.
        page = post("routing", "routeService_" + id, "default/Bank", pass, "true", pass, "false");
        assertTrue(page.contains("invoking the inbound operation"));
        assertTrue(page.contains("disabled"));

        page = post("routing", "routeService_" + id, "default/Bank", "routeOperation_" + id, "-1", pass, "false");
        assertFalse(page.contains("invoking"));

        page = post("routing", "routeService_" + id, "default/Nowhere", pass, "false");
        assertTrue(diagnostics(page).contains("Unknown service: default/Nowhere"));
    }

    @Test
    public void routeSendsTheMessageToItsService() throws Exception
    {
        // PUT replaces the whole config without going through the form.
        send("PUT", "/console/routing", "text/xml",
            "<route " + NS + "><service ref=\"default/Bank\"/><operation>deposit</operation></route>");
        // The proxy request asks for withdraw, but the configured operation deposit wins; the
        // answer wraps the body in a response naming service and operation.
        assertEquals("<response service=\"default/Bank\" operation=\"deposit\"><amount>5</amount></response>",
            send("POST", "/proxy/routing?operation=withdraw", "text/xml", "<amount>5</amount>"));
    }

    @Test
    public void routingTableIsEditedInTheConsole() throws Exception
    {
        String page = send("GET", "/console/routingtable", null, null);
        assertTrue(diagnostics(page).contains("Case 0 has no operator."));
        assertTrue(diagnostics(page).contains("Case 0 has no value."));
        // The commandId makes the host call the event handler after the form update, with the
        // expression field posted.
        page = post("routingtable", fieldName(page, "tablecondexpr_"), "string($body/order/@level)",
            "commandId", ActionConstants.CMD_SUBMIT_EXPR_ROUTING_TABLE);
        assertTrue(page.contains("Evaluate <code>string($body/order/@level)</code>"));

        String service = fieldName(page, "tableservice_");
        String pass = "tableOperationPassThrough_" + service.substring("tableservice_".length());
        // Case fields use index 0 directly, unlike the route fields, whose names carry the route's
        // id.
        page = post("routingtable", "tablecondop_0", "equals", "tablecondvalue_0", "'gold'", service, "default/Shipping", pass, "false");
        // The equals operator is shown as = in the summary.
        assertTrue(page.contains("if <code>= 'gold'</code>"));
        assertTrue(page.contains("Route to <b>default/Shipping</b>"));
        assertFalse(diagnostics(page).contains("<li>"));
    }

    @Test
    public void routingTablePicksTheRouteOfTheFirstCaseThatHolds() throws Exception
    {
        // The first case holds for amounts above 1000, the second for amount 0, and the default
        // takes the rest.
        send("PUT", "/console/routingtable", "text/xml", "<routingTable " + NS + ">"
            + "<expression><xqueryText xmlns=\"http://www.bea.com/wli/sb/stages/config\">$body/order/amount</xqueryText></expression>"
            + "<case><operator>greater-than</operator><value>1000</value><route><service ref=\"default/Shipping\"/><operation>ship</operation></route></case>"
            + "<case><operator>equals</operator><value>0</value><route><service ref=\"default/Audit\"/></route></case>"
            + "<defaultCase><route><service ref=\"default/Bank\"/><operation>deposit</operation></route></defaultCase>"
            + "</routingTable>");
        // 5000 passes the first case.
        assertTrue(send("POST", "/proxy/routingtable", "text/xml", "<order><amount>5000</amount></order>")
            .startsWith("<response service=\"default/Shipping\" operation=\"ship\">"));
        // The Audit route sets no operation, so the answer's operation is empty.
        assertTrue(send("POST", "/proxy/routingtable", "text/xml", "<order><amount>0</amount></order>")
            .startsWith("<response service=\"default/Audit\" operation=\"\">"));
        // 12 meets neither case and falls to the default route.
        assertTrue(send("POST", "/proxy/routingtable", "text/xml", "<order><amount>12</amount></order>")
            .startsWith("<response service=\"default/Bank\" operation=\"deposit\">"));
    }

    @Test
    public void dynamicRouteIsEditedInTheConsole() throws Exception
    {
        String page = send("GET", "/console/dynamic-route", null, null);
        assertTrue(diagnostics(page).contains("No service is set to route to."));
        // The summary shows the submitted expression HTML-escaped inside code.
        page = post("dynamic-route", fieldName(page, "routeService_"), "<route><service>default/Bank</service></route>",
            "commandId", ActionConstants.CMD_SUBMIT_EXPR_DYNAMICROUTE_SERVICE);
        assertTrue(page.contains("<code>&lt;route&gt;&lt;service&gt;default/Bank&lt;/service&gt;&lt;/route&gt;</code>"));
        assertFalse(diagnostics(page).contains("<li>"));
    }

    @Test
    public void dynamicRouteSendsEachMessageToTheServiceItsExpressionNames() throws Exception
    {
        String page = send("GET", "/console/dynamic-route", null, null);
        // Braces embed XQuery, so service and operation come from each message's attributes.
        post("dynamic-route", fieldName(page, "routeService_"),
            "<route><service>{string($body/pay/@to)}</service><operation>{string($body/pay/@op)}</operation></route>",
            "commandId", ActionConstants.CMD_SUBMIT_EXPR_DYNAMICROUTE_SERVICE);
        assertEquals("<response service=\"default/Bank\" operation=\"withdraw\"><pay to=\"default/Bank\" op=\"withdraw\"/></response>",
            send("POST", "/proxy/dynamic-route", "text/xml", "<pay to=\"default/Bank\" op=\"withdraw\"/>"));
        // The same config sends a second message to another service.
        assertTrue(send("POST", "/proxy/dynamic-route", "text/xml", "<pay to=\"default/Shipping\" op=\"track\"/>")
            .startsWith("<response service=\"default/Shipping\" operation=\"track\">"));
    }
}

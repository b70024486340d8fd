// Stand-in for the service bus host, and the start: loads the stand-in services, creates the routing
// plug-in's RoutingActionProviderFactory and serves its console and proxies on 127.0.0.1 with Jetty.
//   GET  /console/{actionId}                the edit form, summary, diagnostics and config of the action
//   POST /console/{actionId}                the posted form (and commandId's event), then the page
//   PUT  /console/{actionId}                the posted config XML replaces the action's config
//   POST /proxy/{actionId}?operation=OP     the posted XML is $body; the action runs; the answer is $body
// Settings (system properties): port (default 7001), services (default stubs/services.properties).
package com.bea.wli.sb;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.sb.pipeline.MessageContext;
import com.bea.wli.sb.stages.DefaultActionProviderFactory;
import com.bea.wli.sb.stages.RuntimeBuilder;
import com.bea.wli.sb.stages.RuntimeValidator;
import com.bea.wli.sb.stages.StageFactory;
import com.bea.wli.sb.stages.component.SummaryBuilder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.StringUtil;

import stages.routing.RoutingActionProviderFactory;

public class ServiceBusHost extends HttpServlet
{
    private static Properties services;

    private final DefaultActionProviderFactory _provider = new RoutingActionProviderFactory();
    private final Map<String, XmlObject> _configs = new HashMap<String, XmlObject>();
    private final Server _server = new Server();

    public static void main(String[] args) throws Exception
    {
        ServiceBusHost host = new ServiceBusHost(Integer.getInteger("port", 7001));
        System.out.println("ServiceBusHost: http://127.0.0.1:" + host.getPort() + "/console/routing");
        host._server.join();
    }

    /** Starts serving on 127.0.0.1 at the port (0: a free one). */
    public ServiceBusHost(int port) throws Exception
    {
        ServerConnector connector = new ServerConnector(_server);
        connector.setHost("127.0.0.1");
        connector.setPort(port);
        _server.addConnector(connector);
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(new ServletHolder(this), "/*");
        _server.setHandler(context);
        _server.start();
    }

    public int getPort()
    {
        return ((ServerConnector) _server.getConnectors()[0]).getLocalPort();
    }

    public void stop() throws Exception
    {
        _server.stop();
    }

    /** @return the operations of the stand-in service, or null when there is no such service */
    public static synchronized String[] getOperations(Ref service)
    {
        if (services == null)
        {
            services = new Properties();
            try (InputStream in = new FileInputStream(System.getProperty("services", "stubs/services.properties")))
            {
                services.load(in);
            }
            catch (IOException e)
            {
                throw new IllegalStateException("Cannot read the stand-in services: " + e, e);
            }
        }
        String operations = services.getProperty(service.getFullName());
        return operations == null ? null : operations.trim().isEmpty() ? new String[0] : operations.trim().split("\\s*,\\s*");
    }

    /** @return why the stand-in services refuse the service's operation (null: no operation), or null when they take it */
    public static String getRefusal(Ref service, String operation)
    {
        String[] operations = service == null ? null : getOperations(service);
        if (operations == null)
        {
            return "Unknown service: " + service;
        }
        if (operation != null && !Arrays.asList(operations).contains(operation))
        {
            return "Service " + service + " has no operation " + operation;
        }
        return null;
    }

    protected synchronized void service(HttpServletRequest request, HttpServletResponse response) throws IOException
    {
        String[] path = String.valueOf(request.getPathInfo()).split("/");
        StageFactory factory = path.length == 3 ? _provider.getStageFactory(path[2]) : null;
        if (factory == null || !(path[1].equals("console") || path[1].equals("proxy") && request.getMethod().equals("POST")))
        {
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        boolean form = path[1].equals("console") && !request.getMethod().equals("PUT");
        String body = form ? "" : request.getReader().lines().collect(Collectors.joining("\n"));
        try
        {
            XmlObject config = _configs.get(path[2]);
            if (config == null)
            {
                config = factory.getStageConfig();
                factory.getModelAction().initModel(config);
                _configs.put(path[2], config);
            }
            if (path[1].equals("proxy"))
            {
                MessageContext message = new MessageContext(body, request.getParameter("operation"));
                factory.getStageRuntime(new RuntimeBuilder(_provider), config).processMessage(message);
                response.setContentType("text/xml");
                response.getWriter().write(message.getBody());
                return;
            }
            if (request.getMethod().equals("PUT"))
            {
                config = factory.getStageConfig(body);
                _configs.put(path[2], config);
            }
            else if (request.getMethod().equals("POST"))
            {
                factory.getFormUpdateAction().updateModel(request, config);
                String command = request.getParameter("commandId");
                if (command != null && factory.getEventHandlerAction() != null)
                {
                    factory.getEventHandlerAction().handleEvent(request, config, command);
                }
            }
            response.setContentType("text/html");
            response.getWriter().write(page(path[2], factory, config, request));
        }
        catch (Exception e)
        {
            response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            response.setContentType("text/plain");
            response.getWriter().write(String.valueOf(e.getMessage()));
        }
    }

    private String page(String actionId, StageFactory factory, XmlObject config, HttpServletRequest request)
    {
        RuntimeValidator validator = new RuntimeValidator(actionId, _provider);
        factory.validate(validator, config);
        StringBuilder html = new StringBuilder("<html><head><title>" + actionId + "</title></head><body><h1>" + actionId
            + "</h1>\n<form method=\"post\">\n" + factory.getHtmlAction().getHtml(request, config)
            + "\n<input type=\"submit\" value=\"Save\"/>\n</form>\n<h2>Summary</h2>\n"
            + factory.getSummaryAction().getSummary(new SummaryBuilder(_provider), request, config, "0")
            + "\n<h2>Diagnostics</h2>\n<ul>\n");
        for (Diagnostic diagnostic : validator.getDiagnostics())
        {
            html.append("<li>").append(StringUtil.sanitizeXmlString(diagnostic.getMessage())).append("</li>\n");
        }
        return html.append("</ul>\n<h2>Config</h2>\n<pre>")
            .append(StringUtil.sanitizeXmlString(config.xmlText(new XmlOptions().setSavePrettyPrint()
                .setSaveSyntheticDocumentElement(config.schemaType().getContainerField().getName()))))
            .append("</pre>\n</body></html>\n").toString();
    }
}

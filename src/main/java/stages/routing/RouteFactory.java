package stages.routing;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.sb.BrokerManagerFactory;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.stages.RuntimeBuilder;
import com.bea.wli.sb.stages.RuntimeValidator;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.StageFactory;
import com.bea.wli.sb.stages.component.EventHandlerAction;
import com.bea.wli.sb.stages.component.FormUpdateAction;
import com.bea.wli.sb.stages.component.HtmlAction;
import com.bea.wli.sb.stages.component.ModelAction;
import com.bea.wli.sb.stages.component.SummaryAction;
import com.bea.wli.sb.stages.config.BaseActionType;
import com.bea.wli.sb.stages.routing.config.RouteDocument;
import com.bea.wli.sb.util.XmlRefHelper;

import java.util.Locale;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import stages.routing.component.route.RouteFormUpdateAction;
import stages.routing.component.route.RouteHtmlAction;
import stages.routing.component.route.RouteModelAction;
import stages.routing.component.route.RouteSummaryAction;
import stages.routing.runtime.RouteRuntimeStep;

/**
 * Concrete implementation of the <code>StageFactory</code> interface
 * for the <code>Route</code> pipeline action.
 */
public class RouteFactory implements StageFactory
{

  public RouteFactory()
  {
    // The returned text is discarded; the call is kept only for whatever side effects it has when
    // the factory is created.
    RoutingText.ROUTE_FORMATTED_TYPE.get();
  }

  /** {@inheritDoc} */
  public BaseActionType getStageConfig()
  {
    return RouteDocument.Route.Factory.newInstance();
  }

  /** {@inheritDoc} */
  public BaseActionType getStageConfig(String xml) throws XmlException
  {
    return RouteDocument.Factory.parse(xml).getRoute();
  }

  /** {@inheritDoc} */
  public RuntimeStep getStageRuntime(RuntimeBuilder builder, XmlObject xml)
    throws StageException
  {
    RouteDocument.Route config = getTypedConfig(xml);

    RuntimeStep outboundTransform  = null;
    RuntimeStep responseTransform = null;
    if (config.isSetOutboundTransform())
    {
      outboundTransform = builder.buildRuntime(config.getOutboundTransform());
    }
    if (config.isSetResponseTransform())
    {
      responseTransform = builder.buildRuntime(config.getResponseTransform());
    }

    Ref serviceRef = XmlRefHelper.toRef(config.getService());
    // The target service is registered with the builder as an external resource before the runtime
    // step that uses it is built.
    builder.addExternalResource(serviceRef);

    // Three shapes: pass-through ignores any operation name, a named operation is fixed, and with
    // no operation element the runtime is created without one.
    if (config.isSetOperation())
    {
      if (config.getOperation().getPassThrough())
      {
        return
          RouteRuntimeStep.createOperationPassThruRuntime(serviceRef,
            outboundTransform, responseTransform);
      }
      else
      {
        return
          RouteRuntimeStep.createRuntime(serviceRef,
           config.getOperation().getStringValue(), 
            outboundTransform, responseTransform);
      }
    }
 
    return RouteRuntimeStep.createRuntime(serviceRef, outboundTransform, responseTransform);
  }

  /** {@inheritDoc} */
  public ModelAction getModelAction()
  {
    return new RouteModelAction();
  }

  /** {@inheritDoc} */
  public FormUpdateAction getFormUpdateAction()
  {
    return new RouteFormUpdateAction();
  }

  /** {@inheritDoc} */
  public HtmlAction getHtmlAction()
  {
    return new RouteHtmlAction();
  }

  /** {@inheritDoc} */
  public SummaryAction getSummaryAction()
  {
    return new RouteSummaryAction();
  }

  /** {@inheritDoc} */
  public EventHandlerAction getEventHandlerAction()
  {
    // Route has no event handler action, so callers get null from this factory.
    return null;
  }

  /**
   * Returns the schema-generated Java class representing this
   * type.
   * @param xbean XmlObject
   * @return -- typed Route
   * @throws StageException -- configuration could not be parsed
   */
  public static RouteDocument.Route getTypedConfig(XmlObject xbean)
    throws StageException
  {
    // A null bean yields an empty config rather than an error. validate then reports the missing
    // service instead of a parse failure.
    if (xbean == null)
    {
      return RouteDocument.Route.Factory.newInstance();
    }
    else if (xbean instanceof RouteDocument.Route)
    {
      return (RouteDocument.Route)xbean;
    }

    try
    {
      return (RouteDocument.Route)
        BrokerManagerFactory.getStageManager()
           .parseConfig(xbean,
                        RouteDocument.Route.type,
                        null);
    }
    catch (Exception e)
    {
      // Any parse failure, checked or unchecked, is wrapped so callers handle only StageException.
      throw new StageException(e);
    }
  }

  /** {@inheritDoc} */
  public void validate(RuntimeValidator validator, XmlObject xml)
  {
    DiagnosticBuilder diagBuilder = new DiagnosticBuilder(validator);
    // A parse failure is reported once as cannot-create and validation stops. Later problems are
    // cannot-commit and do not stop the remaining checks.
    RouteDocument.Route config;
    try
    {
      config = getTypedConfig(xml);
    }
    catch (StageException e)
    {
      Diagnostic
        diag = Diagnostic.mkCannotCreate(
          0,
          xml.toString(),
          diagBuilder.get(RoutingText.VAL_PARSE_CONFIG_EXCEPTION,
                          e.getMessage()),
          null);
      validator.addDiagnostic(diag);
      return;
    }
    Ref service = XmlRefHelper.toRef(config.getService());
    if (service == null )
    {
      Diagnostic
        diag = Diagnostic.mkCannotCommit(
          0,
          config.toString(),
          diagBuilder.get(RoutingText.VAL_NO_SERVICE),
          null);
      validator.addDiagnostic(diag);
    }
    else
    {
      // operation stays null both when no operation is set and when pass-through is on. This
      // matches the three runtime shapes built in getStageRuntime.
      String operation = null;
      boolean passThrough = false;
      if ( config.isSetOperation() )
      {
        
        passThrough = config.getOperation().getPassThrough();
        if ( ! passThrough )
        {
          operation = config.getOperation().getStringValue();
        }
      }
      validator.validateOutbound(service, operation, passThrough);
    }
    // Transforms are checked with the outbound flag forced to true, and the caller's value is
    // restored afterwards.
    boolean outboundValid = validator.isOutboundValid();
    validator.setOutboundValid(true);
    if ( config.isSetOutboundTransform() )
    {
      validator.validate("request", 
        config.getOutboundTransform());
    }
    if ( config.isSetResponseTransform() )
    {
      validator.validate("response", 
        config.getResponseTransform());
    }
    validator.setOutboundValid(outboundValid);
  }
  
  /**
   * Private inner class to handle localization of static text or
   * error message <code>RoutingText</code> values, with
   * substitution data if required by the message. The substitution
   * data is not localized.
   */
  private class DiagnosticBuilder
  {
    /**
     * Tag data which will prepended to each message result
     */
    private String _tag;
    
    /**
     * Localization requested for this diagnostic builder
     */
    private Locale _locale;
    
    {
      // This runs before the constructor body, so the null check there sees the console locale, if
      // any.
      _locale = CallContext.getCurrentCallContext().getConsoleLocale();
    }
    
    /**
     * Constructor which creates the tag data for the validator
     * @param validator <code>RuntimeValidator</code>
     */
    private DiagnosticBuilder(RuntimeValidator validator)
    {
      if (_locale == null)
      {
        _locale = Locale.getDefault();
      }
      // Every message starts with "[<validator name>, <type text> <action tag text>] ".
      _tag = "[" + validator.getName() + ", " +
        RoutingText.ROUTE_FORMATTED_TYPE.get(_locale) + " " +
        RoutingText.VAL_ACTION_TAG.get(_locale) + "] ";
    }
    
    /**
     * Gets localized text which has substitution data
     * @param routingText <code>RoutingText</code>
     * @param argText substitution <code>String</code>
     * @return <code>String</code>
     */
    private String get(RoutingText routingText, String argText)
    {
      return _tag + routingText.get(_locale, new Object[]{argText});
    }
    
    /**
     * Gets localized text which has two substitution data arguments
     * @param routingText <code>RoutingText</code>
     * @param arg1Text substitution <code>String</code>
     * @param arg2Text substitution <code>String</code>
     * @return <code>String</code>
     */
    private String get(RoutingText routingText, String arg1Text, String arg2Text)
    {
      return _tag + routingText.get(_locale, new Object[]{arg1Text, arg2Text});
    }
    
    /**
     * Gets localized text which has no substitution data
     * @param routingText <code>RoutingText</code>
     * @return <code>String</code>
     */
    private String get(RoutingText routingText)
    {
      return _tag + routingText.get(_locale);
    }
    
  }  //-- End private class DiagnosticBuilder
}

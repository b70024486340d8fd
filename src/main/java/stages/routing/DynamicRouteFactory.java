/*
 * Supplies the dynamic-route pipeline action: it creates empty or parsed configuration beans,
 * turns a configuration into a runtime step, hands out the console model, form, HTML, summary and
 * event actions, and checks a configuration for errors. Both getStageRuntime and validate first
 * normalize their input through getTypedConfig, so null, already-typed and generic XML beans are
 * handled the same way. The runtime step receives an executor for the service expression plus
 * optional request and response transform steps. Validation never throws; it reports each problem
 * as a diagnostic on the validator, with the message prefixed by a tag built in DiagnosticBuilder.
 */
package stages.routing;

import com.bea.wli.config.CallContext;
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
import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;
import com.bea.wli.sb.stages.routing.config.DynamicRouteDocument;

import java.util.Locale;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import stages.routing.component.dynamicroute.DynamicRouteEventHandlerAction;
import stages.routing.component.dynamicroute.DynamicRouteFormUpdateAction;
import stages.routing.component.dynamicroute.DynamicRouteHtmlAction;
import stages.routing.component.dynamicroute.DynamicRouteModelAction;
import stages.routing.component.dynamicroute.DynamicRouteSummaryAction;
import stages.routing.runtime.DynamicRouteRuntimeStep;

/**
 * Factory for dynamically creating infrastructure components
 * required for Routing processing, e.g.,
 * configuration, displayer, validator and
 * runtime step
 */
public class DynamicRouteFactory implements StageFactory
{

  public DynamicRouteFactory()
  {
    // The returned text is discarded; referencing the constant forces RoutingText to be
    // initialized when the factory is constructed rather than on first use later.
    RoutingText.DYNAMICROUTE_FORMATTED_TYPE.get();
  }

  /** {@inheritDoc} */
  public BaseActionType getStageConfig()
  {
    return DynamicRouteDocument.DynamicRoute.Factory.newInstance();
  }

  /** {@inheritDoc} */
  public BaseActionType getStageConfig(String xml) throws XmlException
  {
    // A parse failure reaches the caller as XmlException, not wrapped in StageException as
    // getTypedConfig does.
    return DynamicRouteDocument.Factory.parse(xml).getDynamicRoute();
  }

  /** {@inheritDoc} */
  public RuntimeStep getStageRuntime(RuntimeBuilder builder, XmlObject xml)
    throws StageException
  {
    // Throws StageException if the XML cannot be converted, in which case no runtime step is
    // built.
    DynamicRouteDocument.DynamicRoute config = getTypedConfig(xml);

    // Both transforms are optional; one that is not set stays null and is passed to the runtime
    // step as null.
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


    // The service element is an expression (DataExprType) that the builder turns into an executor;
    // only the executor, not the raw expression, is handed to the runtime step.
    ExpressionExecutor serviceQuery =
      builder.getExecutor(config.getService()); 

    return new DynamicRouteRuntimeStep(serviceQuery, outboundTransform,
      responseTransform);
  }

  /** {@inheritDoc} */
  public ModelAction getModelAction()
  {
    return new DynamicRouteModelAction();
  }

  /** {@inheritDoc} */
  public FormUpdateAction getFormUpdateAction()
  {
    return new DynamicRouteFormUpdateAction();
  }

  /** {@inheritDoc} */
  public HtmlAction getHtmlAction()
  {
    return new DynamicRouteHtmlAction();
  }

  /** {@inheritDoc} */
  public SummaryAction getSummaryAction()
  {
    return new DynamicRouteSummaryAction();
  }

  /** {@inheritDoc} */
  public EventHandlerAction getEventHandlerAction()
  {
    return new DynamicRouteEventHandlerAction();
  }

  /**
   * Returns DynamicRoute configuration bean
   * @param xbean XMLBean representing dynamicroute configuration data
   * @return DynamicRouteDocument.DynamicRoute
   * @throws StageException thrown if an invalid XMLBean is
   *  parsed
   */
  public static DynamicRouteDocument.DynamicRoute getTypedConfig(XmlObject xbean)
    throws StageException
  {
    // A null bean yields a fresh, empty configuration, so callers never receive null; validate
    // then reports the empty configuration's missing service as a diagnostic.
    if (xbean == null)
    {
      return DynamicRouteDocument.DynamicRoute.Factory.newInstance();
    }
    else if (xbean instanceof DynamicRouteDocument.DynamicRoute)
    {
      // A bean that is already the typed class is returned as the same object, not a copy.
      return (DynamicRouteDocument.DynamicRoute)xbean;
    }

    try
    {
      // Any other bean is converted by the stage manager against the DynamicRoute schema type;
      // every exception from that call, checked or unchecked, is wrapped in StageException.
      return (DynamicRouteDocument.DynamicRoute)
        BrokerManagerFactory.getStageManager()
           .parseConfig(xbean,
                        DynamicRouteDocument.DynamicRoute.type,
                        null);
    }
    catch (Exception e)
    {
      throw new StageException(e);
    }
  }

  /** {@inheritDoc} */
  public void validate(RuntimeValidator validator, XmlObject xml)
  {
    DiagnosticBuilder
      diagBuilder = new DiagnosticBuilder(validator);
    DynamicRouteDocument.DynamicRoute config;

    try
    {
      config = getTypedConfig(xml);
    }
    catch (StageException e)
    {
      // xml is not null here, because getTypedConfig only throws for a non-null bean that fails
      // conversion; the diagnostic carries the raw XML and the conversion error text.
      Diagnostic
        diag = Diagnostic.mkCannotCreate(
          0,
          xml.toString(),
          diagBuilder.get(RoutingText.VAL_PARSE_CONFIG_EXCEPTION,
                          e.getMessage()),
          null);
      validator.addDiagnostic(diag);

      // Without a typed configuration none of the later checks can run, so validation stops after
      // this single diagnostic.
      return;
    }
    // A missing service gives a VAL_NO_SERVICE diagnostic; a present one is checked by the
    // validator, and a StageException from that check becomes a VAL_INVALID_SERVICE_QUERY
    // diagnostic with the error text.
    if ( config.isSetService() )
    {
      try
      {
        DataExprType
          serviceQuery = config.getService();
        validator.validate(serviceQuery);
      }
      catch (StageException e)
      {
        Diagnostic
          diag = Diagnostic.mkCannotCommit(
            0,
            config.toString(),
            diagBuilder.get(RoutingText.VAL_INVALID_SERVICE_QUERY, e.getMessage()),
            null);
        validator.addDiagnostic(diag);
      }
    }
    else
    {
        Diagnostic
          diag = Diagnostic.mkCannotCommit(
            0,
            config.toString(),
            diagBuilder.get(RoutingText.VAL_NO_SERVICE),
            null);
        validator.addDiagnostic(diag);
    }
    // The transforms are checked with the outbound-valid flag forced to true, and the caller's
    // value is put back afterwards, so whatever the transform checks do to the flag is discarded
    // once they finish.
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
      // This instance initializer runs before the constructor body, which lets the constructor
      // fall back to the JVM default locale when the call context has no console locale.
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
      // For a validator named Stage1 the tag is "[Stage1, " followed by the localized
      // dynamic-route type text, a space, the localized action-tag text and "] "; every message
      // from get starts with it.
      _tag = "[" + validator.getName() + ", " +
        RoutingText.DYNAMICROUTE_FORMATTED_TYPE.get(_locale) + " " +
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
      // Used for messages that carry an error text, such as the conversion failure and the invalid
      // service query in validate.
      return _tag + routingText.get(_locale, new Object[]{argText});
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

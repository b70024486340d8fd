/*
 * Supplies the routing-table pipeline action: empty or parsed configuration beans, a runtime step
 * made by RouteTableRuntimeStep from the typed configuration, the console actions, and a
 * validation pass. Both runtime building and validation normalize their input through
 * getTypedConfig. Validation walks the table in order: the table expression, then each case's
 * operator, value and routes, then the default case's routes, with validateRoutes handling both
 * kinds of route list. Problems are never thrown; each becomes a diagnostic on the validator,
 * prefixed by the tag built in DiagnosticBuilder.
 */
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
import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.routing.config.CaseType;
import com.bea.wli.sb.stages.routing.config.RouteDocument;
import com.bea.wli.sb.stages.routing.config.RoutingTableDocument;
import com.bea.wli.sb.util.XmlRefHelper;

import java.util.Locale;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import stages.routing.component.routingtable.RoutingTableEventHandlerAction;
import stages.routing.component.routingtable.RoutingTableFormUpdateAction;
import stages.routing.component.routingtable.RoutingTableHtmlAction;
import stages.routing.component.routingtable.RoutingTableModelAction;
import stages.routing.component.routingtable.RoutingTableSummaryAction;
import stages.routing.runtime.RouteTableRuntimeStep;

/**
 * Factory for dynamically creating infrastructure components
 * required for Routing processing, e.g.,
 * configuration, displayer, validator and
 * runtime step
 */
public class RoutingTableFactory implements StageFactory
{

  public RoutingTableFactory()
  {
    // The result is discarded; the reference makes RoutingText initialize when the factory is
    // constructed.
    RoutingText.ROUTINGTABLE_FORMATTED_TYPE.get();
  }

  /** {@inheritDoc} */
  public BaseActionType getStageConfig()
  {
    return RoutingTableDocument.RoutingTable.Factory.newInstance();
  }

  /** {@inheritDoc} */
  public BaseActionType getStageConfig(String xml) throws XmlException
  {
    return RoutingTableDocument.Factory.parse(xml).getRoutingTable();
  }

  /** {@inheritDoc} */
  public RuntimeStep getStageRuntime(RuntimeBuilder builder, XmlObject xml)
    throws StageException
  {
    RoutingTableDocument.RoutingTable config = getTypedConfig(xml);

    // No steps are built here; the builder and the whole typed configuration are handed to
    // RouteTableRuntimeStep.
    return RouteTableRuntimeStep.create(builder, config);
  }

  /** {@inheritDoc} */
  public ModelAction getModelAction()
  {
    return new RoutingTableModelAction();
  }

  /** {@inheritDoc} */
  public FormUpdateAction getFormUpdateAction()
  {
    return new RoutingTableFormUpdateAction();
  }

  /** {@inheritDoc} */
  public HtmlAction getHtmlAction()
  {
    return new RoutingTableHtmlAction();
  }

  /** {@inheritDoc} */
  public SummaryAction getSummaryAction()
  {
    return new RoutingTableSummaryAction();
  }

  /** {@inheritDoc} */
  public EventHandlerAction getEventHandlerAction()
  {
    return new RoutingTableEventHandlerAction();
  }

  /**
   * Returns routingtable configuration bean
   * @param xbean XMLBean representing routingtable configuration data
   * @return RoutingTableDocument.RoutingTable
   * @throws StageException thrown if an invalid XMLBean is
   *  parsed
   */
  public static RoutingTableDocument.RoutingTable getTypedConfig(XmlObject xbean)
    throws StageException
  {
    // A null bean yields an empty table, which validate then reports as having no expression and
    // no cases.
    if (xbean == null)
    {
      return RoutingTableDocument.RoutingTable.Factory.newInstance();
    }
    else if (xbean instanceof RoutingTableDocument.RoutingTable)
    {
      // An already-typed bean is returned as the same object, not a copy.
      return (RoutingTableDocument.RoutingTable)xbean;
    }

    try
    {
      // Any other bean is converted against the RoutingTable schema type by the stage manager; any
      // exception from that call becomes a StageException.
      return (RoutingTableDocument.RoutingTable)
        BrokerManagerFactory.getStageManager()
           .parseConfig(xbean,
                        RoutingTableDocument.RoutingTable.type,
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
    RoutingTableDocument.RoutingTable config;

    try
    {
      config = getTypedConfig(xml);
    }
    catch (StageException e)
    {
      // Reached only for a non-null bean that failed conversion, so xml is not null here.
      Diagnostic
        diag = Diagnostic.mkCannotCreate(
          0,
          xml.toString(),
          diagBuilder.get(RoutingText.VAL_PARSE_CONFIG_EXCEPTION,
                          e.getMessage()),
          null);
      validator.addDiagnostic(diag);

      // Nothing else can be checked without a typed table, so validation ends after this
      // diagnostic.
      return;
    }
    DataExprType expression = config.getExpression();
    // A missing expression and one that fails validation give different diagnostics; either way
    // validation continues with the cases, so all problems are reported in one pass.
    if ( expression == null )
    {
      Diagnostic
        diag = Diagnostic.mkCannotCommit(
        0,                                       
        config.toString(),                       
        diagBuilder.get(RoutingText.VAL_NO_XQUERY),                 
        null);
      validator.addDiagnostic(diag);
    }
    else
    {
      try
      {
        validator.validate(expression);
      }
      catch (StageException e)
      {
        Diagnostic
          diag = Diagnostic.mkCannotCommit(
          0,                                       
          config.toString(),                       
          diagBuilder.get(RoutingText.VAL_XQUERY_VALIDATION_FAILED, e.getMessage()),
          null);
        validator.addDiagnostic(diag);
      }
    }
    CaseType[] cases = config.getCaseArray();
    // A table without cases gets one VAL_NO_CASES diagnostic; the default case is only checked in
    // the other branch, so with no cases its routes are not validated.
    if ( cases == null || cases.length == 0 )
    {
      Diagnostic
        diag = Diagnostic.mkCannotCommit(
                0,
                config.toString(),
                diagBuilder.get(RoutingText.VAL_NO_CASES),
                null);
      validator.addDiagnostic(diag);
    }
    else
    {
      // Case numbers in messages are the zero-based array index; for example, the third case is
      // reported as "2".
      for (int i = 0; i < cases.length; i++)
      {
        // A missing operator is reported, but the case's value and routes are still checked.
        if (cases[i].getOperator() == null)
        {
          Diagnostic
            diag = Diagnostic.mkCannotCommit(
              0,
              config.toString(),
              diagBuilder.get(RoutingText.VAL_NO_CASE_OPERATOR, String.valueOf(i)),
              null);
          validator.addDiagnostic(diag);
        }
        String value = cases[i].getValue();
        // A value that is null or only whitespace, such as "  ", gets VAL_NO_CASE_VALUE instead of
        // being compiled.
        if (value != null && value.trim().length() != 0)
        {
          try
          {
            // The value is checked as an XQuery operand by embedding it in a comparison with
            // $__routeTableValue; for the value 'gold' the text is if ($__routeTableValue =
            // 'gold') then (0) else (-1). A failure is reported with the case number and the error
            // message.
            String expr = "if ($__routeTableValue = " + value + ") then (0) else (-1)";
            validator.validate(expr);
          }
          catch (StageException e)
          {
            Diagnostic
              diag = Diagnostic.mkCannotCommit(
                0,
                config.toString(),
                diagBuilder.get(RoutingText.VAL_VALUE_VALIDATION_FAILED,
                                String.valueOf(i), e.getMessage()),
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
              diagBuilder.get(RoutingText.VAL_NO_CASE_VALUE, String.valueOf(i)),
              null);
          validator.addDiagnostic(diag);
        }
        // Routes are checked for every case, whatever problems its operator or value had.
        validateRoutes(i, cases[i].getRouteArray(), validator, diagBuilder);
      }
      if ( config.isSetDefaultCase() )
      {
        // -1 marks the default case, so validateRoutes chooses the default-service message instead
        // of a numbered one.
        validateRoutes(-1, config.getDefaultCase().getRouteArray(),
          validator, diagBuilder);
      }
    } 
  }

  /**
   * Validate routes in routing table case
   * @param caseNumber -- route table case number, -1 for the default case
   * @param routes -- Routes
   * @param validator -- validator
   * @param diagBuilder -- diagnostic builder
   */
  private void validateRoutes(int caseNumber,
                              RouteDocument.Route[] routes, 
                              RuntimeValidator validator,
                              DiagnosticBuilder diagBuilder)
  {
    // Each route is checked like a standalone route action: its service, then its operation, then
    // its transforms.
    for (int i = 0; i < routes.length; i++)
    {
      // A missing service reference gets a message naming the case number, or the default-case
      // message when caseNumber is negative; the diagnostic carries the route's XML rather than
      // the whole table.
      Ref service = XmlRefHelper.toRef(routes[i].getService());
      if ( service == null )
      {
        String msg;
        if ( caseNumber >= 0 )
        {
          msg = diagBuilder.get(RoutingText.VAL_NO_CASE_SERVICE, String.valueOf(caseNumber));
        }
        else
        {
          msg = diagBuilder.get(RoutingText.VAL_NO_DEFAULT_SERVICE);
        }
        Diagnostic
          diag = Diagnostic.mkCannotCommit(
                  0,
                  routes[i].toString(),
                  msg,
                  null);
        validator.addDiagnostic(diag);
      }
      else
      {
        String operation = null;
        boolean passThrough = false;
        // With pass-through set, the operation name stays null; without an operation element, the
        // values stay null and false; otherwise the configured operation name is passed on to be
        // checked against the service.
        if ( routes[i].isSetOperation() )
        {
          
          passThrough = routes[i].getOperation().getPassThrough();
          if ( ! passThrough )
          {
            operation = routes[i].getOperation().getStringValue();
          }
        }
        validator.validateOutbound(service, operation, passThrough);
      }
      // The outbound-valid flag is forced true for this route's transform checks and restored
      // afterwards, so one route's transform checks do not change the flag seen by the next route
      // or by the caller.
      boolean outboundValid = validator.isOutboundValid();
      validator.setOutboundValid(true);
      if ( routes[i].isSetOutboundTransform() )
      {
        validator.validate("request",                 
          routes[i].getOutboundTransform());
      }
      if ( routes[i].isSetResponseTransform() )
      {
        validator.validate("response",
          routes[i].getResponseTransform());
      }
      validator.setOutboundValid(outboundValid);
    }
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
      // Runs before the constructor body; the constructor replaces a null console locale with the
      // JVM default.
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
      // Every message starts with this tag: "[", the validator's name, ", ", the localized
      // routing-table type text, a space, the localized action-tag text, and "] ".
      _tag = "[" + validator.getName() + ", " +
        RoutingText.ROUTINGTABLE_FORMATTED_TYPE.get(_locale) + " " +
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
      // Used for value-validation failures, which need both the case number and the error text.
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

/*
 * Gives typed Java access, through XMLBeans, to an XML complex type that holds an operator, a
 * string value and an ordered list of route elements. The static type handle is resolved when the
 * interface is initialised, from a compiled schema type system found through this interface's own
 * class loader. Every Factory method passes that handle to the context type loader, so each result
 * is built for this schema type and can be cast to CaseType. Instances start either empty with
 * newInstance or filled from a source with parse, and the accessors then read and change that XML
 * in place.
 */
package com.bea.wli.sb.stages.routing.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Instances come from the XMLBeans runtime, through Factory here or through a parent element's
 * accessors, and not from a class written by hand.
 */
public interface CaseType extends XmlObject
  {
    /**
     * The cast is needed because resolveHandle returns a general schema component; this one handle
     * is what newInstance, parse and newValidatingXMLInputStream all use to pick the type.
     */
    public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(CaseType.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s4B7D5AC371966EE10E7110C44DC6B015").resolveHandle("casetypea77atype");

    /**
     * Returns the operator as an enumeration constant; xgetOperator below exposes the same value
     * as an XML typed object, which keeps its schema type and can be validated or handled as XML.
     */
    com.bea.wli.sb.stages.config.OperatorType.Enum getOperator();
    
    
    
    com.bea.wli.sb.stages.config.OperatorType xgetOperator();


    /**
     * setOperator writes from an enum constant and xsetOperator from a typed XML value; either one
     * replaces the current operator.
     */
    void setOperator(com.bea.wli.sb.stages.config.OperatorType.Enum operator);


    void xsetOperator(com.bea.wli.sb.stages.config.OperatorType operator);


    /**
     * getValue gives the content as a plain Java string, while xgetValue returns the XmlString
     * node through which the same content can be inspected or changed as XML.
     */
    java.lang.String getValue();


    org.apache.xmlbeans.XmlString xgetValue();


    void setValue(java.lang.String value);

    void xsetValue(org.apache.xmlbeans.XmlString value);

    /**
     * Route positions run from zero to sizeOfRouteArray() minus one. insertNewRoute(i) puts an
     * empty route at i and shifts later ones up, addNewRoute appends at the end, and
     * removeRoute(i) shifts later ones down. For example, with three routes, insertNewRoute(1)
     * gives four, and the route that was at 1 is then at 2.
     */
    RouteDocument.Route[] getRouteArray();

    RouteDocument.Route getRouteArray(int i);

    int sizeOfRouteArray();

    /**
     * Replaces the whole list, so afterwards its size equals the array's length.
     */
    void setRouteArray(RouteDocument.Route[] routeArray);

    void setRouteArray(int i, RouteDocument.Route route);

    RouteDocument.Route insertNewRoute(int i);

    RouteDocument.Route addNewRoute();

    void removeRoute(int i);

    public static final class Factory
      {
        public static CaseType newInstance() {
          // A null options argument means the loader's default options; each overload below that
          // takes no options passes null the same way.
          return (CaseType) XmlBeans.getContextTypeLoader().newInstance( CaseType.type, null ); }

        public static CaseType newInstance(XmlOptions options) {
          return (CaseType) XmlBeans.getContextTypeLoader().newInstance( CaseType.type, options ); }

        public static CaseType parse(String xmlAsString) throws XmlException {
          // The string is the XML text itself, not a file name; XmlException reports input that
          // cannot be parsed as this type.
          return (CaseType) XmlBeans.getContextTypeLoader().parse( xmlAsString, CaseType.type, null ); }

        public static CaseType parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (CaseType) XmlBeans.getContextTypeLoader().parse( xmlAsString, CaseType.type, options ); }

        public static CaseType parse(File file) throws XmlException, IOException {
          return (CaseType) XmlBeans.getContextTypeLoader().parse( file, CaseType.type, null ); }

        public static CaseType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (CaseType) XmlBeans.getContextTypeLoader().parse( file, CaseType.type, options ); }

        public static CaseType parse(URL u) throws XmlException, IOException {
          return (CaseType) XmlBeans.getContextTypeLoader().parse( u, CaseType.type, null ); }

        public static CaseType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (CaseType) XmlBeans.getContextTypeLoader().parse( u, CaseType.type, options ); }

        public static CaseType parse(InputStream is) throws XmlException, IOException {
          return (CaseType) XmlBeans.getContextTypeLoader().parse( is, CaseType.type, null ); }

        public static CaseType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (CaseType) XmlBeans.getContextTypeLoader().parse( is, CaseType.type, options ); }

        public static CaseType parse(Reader r) throws XmlException, IOException {
          return (CaseType) XmlBeans.getContextTypeLoader().parse( r, CaseType.type, null ); }

        public static CaseType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (CaseType) XmlBeans.getContextTypeLoader().parse( r, CaseType.type, options ); }

        public static CaseType parse(XMLStreamReader sr) throws XmlException {
          return (CaseType) XmlBeans.getContextTypeLoader().parse( sr, CaseType.type, null ); }

        public static CaseType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (CaseType) XmlBeans.getContextTypeLoader().parse( sr, CaseType.type, options ); }

        public static CaseType parse(Node node) throws XmlException {
          return (CaseType) XmlBeans.getContextTypeLoader().parse( node, CaseType.type, null ); }

        public static CaseType parse(Node node, XmlOptions options) throws XmlException {
          return (CaseType) XmlBeans.getContextTypeLoader().parse( node, CaseType.type, options ); }

        public static CaseType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (CaseType) XmlBeans.getContextTypeLoader().parse( xis, CaseType.type, null ); }

        public static CaseType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (CaseType) XmlBeans.getContextTypeLoader().parse( xis, CaseType.type, options ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Wraps the given stream so its events are checked against CaseType.type while they are
          // read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CaseType.type, null ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CaseType.type, options ); }

        private Factory() { } // No instance of this class allowed
      }
  }

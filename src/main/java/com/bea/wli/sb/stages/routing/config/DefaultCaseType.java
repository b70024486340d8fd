/*
 * Gives typed XMLBeans access to a complex type that holds only an ordered list of route elements,
 * with none of the operator and value fields of CaseType. The static handle is resolved from the
 * same compiled type system as CaseType, through this interface's class loader. The Factory hands
 * that handle to the context type loader for each creation or parse, so each result is built for
 * this type. Once an instance exists, the route accessors edit its XML directly.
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
 * The runtime supplies the implementation for the type bound to the field below; callers get
 * instances from Factory or from an enclosing element.
 */
public interface DefaultCaseType extends XmlObject
  {
    /**
     * resolveHandle returns a general schema component, so the cast narrows it; every Factory
     * method relies on this one handle.
     */
    public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(DefaultCaseType.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s4B7D5AC371966EE10E7110C44DC6B015").resolveHandle("defaultcasetypefbe9type");

    /**
     * The whole list is returned as an array, while the indexed overload below returns a single
     * entry; indices run from zero to sizeOfRouteArray() minus one.
     */
    RouteDocument.Route[] getRouteArray();

    RouteDocument.Route getRouteArray(int i);

    int sizeOfRouteArray();

    /**
     * Replaces all routes at once, leaving exactly as many as the array holds.
     */
    void setRouteArray(RouteDocument.Route[] routeArray);

    void setRouteArray(int i, RouteDocument.Route route);

    /**
     * Puts an empty route at position i and moves later ones up by one. For example, with two
     * routes, insertNewRoute(0) leaves the old first route at index 1 and the size at three.
     */
    RouteDocument.Route insertNewRoute(int i);

    /**
     * Appends an empty route after the current last one and returns it for the caller to fill.
     */
    RouteDocument.Route addNewRoute();

    /**
     * Removing position i moves each later route down one place, so indices held from before the
     * call may now point at different routes.
     */
    void removeRoute(int i);

    public static final class Factory
      {
        public static DefaultCaseType newInstance() {
          // Passing null for options makes the loader use its defaults; the single-argument
          // overloads below do the same.
          return (DefaultCaseType) XmlBeans.getContextTypeLoader().newInstance( DefaultCaseType.type, null ); }

        public static DefaultCaseType newInstance(XmlOptions options) {
          return (DefaultCaseType) XmlBeans.getContextTypeLoader().newInstance( DefaultCaseType.type, options ); }

        public static DefaultCaseType parse(String xmlAsString) throws XmlException {
          // Takes XML text, not a path; XmlException means the text could not be parsed as this
          // type.
          return (DefaultCaseType) XmlBeans.getContextTypeLoader().parse( xmlAsString, DefaultCaseType.type, null ); }

        public static DefaultCaseType parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (DefaultCaseType) XmlBeans.getContextTypeLoader().parse( xmlAsString, DefaultCaseType.type, options ); }

        public static DefaultCaseType parse(File file) throws XmlException, IOException {
          // Reads the named file; problems reading it surface as IOException and problems with its
          // content as XmlException.
          return (DefaultCaseType) XmlBeans.getContextTypeLoader().parse( file, DefaultCaseType.type, null ); }

        public static DefaultCaseType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (DefaultCaseType) XmlBeans.getContextTypeLoader().parse( file, DefaultCaseType.type, options ); }

        public static DefaultCaseType parse(URL u) throws XmlException, IOException {
          return (DefaultCaseType) XmlBeans.getContextTypeLoader().parse( u, DefaultCaseType.type, null ); }

        public static DefaultCaseType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (DefaultCaseType) XmlBeans.getContextTypeLoader().parse( u, DefaultCaseType.type, options ); }

        public static DefaultCaseType parse(InputStream is) throws XmlException, IOException {
          return (DefaultCaseType) XmlBeans.getContextTypeLoader().parse( is, DefaultCaseType.type, null ); }

        public static DefaultCaseType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (DefaultCaseType) XmlBeans.getContextTypeLoader().parse( is, DefaultCaseType.type, options ); }

        public static DefaultCaseType parse(Reader r) throws XmlException, IOException {
          return (DefaultCaseType) XmlBeans.getContextTypeLoader().parse( r, DefaultCaseType.type, null ); }

        public static DefaultCaseType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (DefaultCaseType) XmlBeans.getContextTypeLoader().parse( r, DefaultCaseType.type, options ); }

        public static DefaultCaseType parse(XMLStreamReader sr) throws XmlException {
          return (DefaultCaseType) XmlBeans.getContextTypeLoader().parse( sr, DefaultCaseType.type, null ); }

        public static DefaultCaseType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (DefaultCaseType) XmlBeans.getContextTypeLoader().parse( sr, DefaultCaseType.type, options ); }

        public static DefaultCaseType parse(Node node) throws XmlException {
          return (DefaultCaseType) XmlBeans.getContextTypeLoader().parse( node, DefaultCaseType.type, null ); }

        public static DefaultCaseType parse(Node node, XmlOptions options) throws XmlException {
          return (DefaultCaseType) XmlBeans.getContextTypeLoader().parse( node, DefaultCaseType.type, options ); }

        public static DefaultCaseType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (DefaultCaseType) XmlBeans.getContextTypeLoader().parse( xis, DefaultCaseType.type, null ); }

        public static DefaultCaseType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (DefaultCaseType) XmlBeans.getContextTypeLoader().parse( xis, DefaultCaseType.type, options ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a wrapper around the given stream that checks its events against
          // DefaultCaseType.type as they pass.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DefaultCaseType.type, null ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DefaultCaseType.type, options ); }

        private Factory() { } // No instance of this class allowed
      }
  }

package com.privivio.ll.cicero.bibliographicrecord.adapter.marcxchange;

import info.lc.xmlns.marcxchange_v1.CollectionType;
import info.lc.xmlns.marcxchange_v1.ObjectFactory;
import info.lc.xmlns.marcxchange_v1.RecordType;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import jakarta.enterprise.context.ApplicationScoped;
import javax.xml.XMLConstants;
import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.JAXBException;
import jakarta.xml.bind.Marshaller;
import jakarta.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.xml.sax.SAXException;

/**
 * Converts marcXchange record xml to {@link RecordType}
 * Users are responsible reading the underlying data structure.
 */
@ApplicationScoped
public class MarcXchangeJaxbConverter {

    /**
     * JAXBContext is thread-safe and costly to build, so one instance is shared. Marshallers and
     * unmarshallers are not thread-safe, so each call creates its own.
     */
    private static final JAXBContext JAXB_CONTEXT;
    private static final String MARCXCHANGE_SCHEMA = "marcxchange-1-1.xsd";

    static {
        try {
            JAXB_CONTEXT = JAXBContext.newInstance(ObjectFactory.class);
        } catch (JAXBException e) {
            // A failure here surfaces as ExceptionInInitializerError, and the class stays unusable
            // for the life of its class loader.
            throw new RuntimeException("Could not create JAXBContext", e);
        }
    }

    /**
     * Loaded on first use by getMarcXchangeSchema and reused for every later call.
     */
    private Schema schema;

    /**
     * Converts marcxchangexml string to {@link RecordType}
     * @param input The XML to be converted. Must be a marcxchange xml 1.1
     * @return {@link RecordType} equivalent of the input XML
     * */
    public RecordType convertToRecordType(String input) {
        // Input is encoded as UTF-8 bytes. A null input throws NullPointerException before the
        // try, so it is not wrapped.
        InputStream stream = new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8));
        try {
            final Unmarshaller unmarshaller = JAXB_CONTEXT.createUnmarshaller();

            // With a schema set, unmarshal throws JAXBException for XML that does not validate,
            // instead of returning a partial object.
            unmarshaller.setSchema(getMarcXchangeSchema());

            @SuppressWarnings("unchecked")
            JAXBElement<RecordType> temp = (JAXBElement<RecordType>) unmarshaller.unmarshal(stream);

            // Because of type erasure, the cast above always passes for any JAXBElement. A
            // document with a different root fails only here, when getValue() is cast to the
            // return type, and that ClassCastException is caught below.
            return temp.getValue();
        } catch (JAXBException | ClassCastException e) {
            throw new MarcXchangeConversionException("Unable to convert MarcXchange XML to instance of class " + RecordType.class, e);
        }
    }

    /**
     * Converts marcxchangexml string to {@link CollectionType}
     * @param input The XML to be converted. Must be a marcxchange xml 1.1
     * @return {@link CollectionType} equivalent of the input XML
     * */
    public CollectionType convertToCollectionType(String input) {
        InputStream stream = new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8));
        try {
            final Unmarshaller unmarshaller = JAXB_CONTEXT.createUnmarshaller();

            unmarshaller.setSchema(getMarcXchangeSchema());

            @SuppressWarnings("unchecked")
            JAXBElement<CollectionType> temp = (JAXBElement<CollectionType>) unmarshaller.unmarshal(stream);

            // Because of type erasure, a record-rooted document is only rejected here, when
            // getValue() is cast to CollectionType.
            return temp.getValue();
        } catch (JAXBException | ClassCastException e) {
            throw new MarcXchangeConversionException("Unable to convert MarcXchange XML to instance of class " + CollectionType.class, e);
        }
    }

    /**
     * Converts a RecordType to marcxchange XML string
     *
     * @param recordType The record type to convert
     * @return marcxchange record xml
     * */
    @SuppressWarnings("PMD.CloseResource")
    public String convertToRecordXML(RecordType recordType) {

        try {
            final StringWriter sw = new StringWriter();
            final ObjectFactory objectFactory = new ObjectFactory();
            final JAXBElement<RecordType> record = objectFactory.createRecord(recordType);
            final Marshaller marshaller = JAXB_CONTEXT.createMarshaller();

            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            // Validates while marshalling, so a record that breaks the schema raises JAXBException
            // rather than producing invalid XML.
            marshaller.setSchema(getMarcXchangeSchema());
            marshaller.marshal(record, sw);

            return sw.toString();
        } catch (JAXBException e) {
            throw new MarcXchangeConversionException("Unable to convert RecordType to marcxchange xml: " + recordType, e);
        }
    }

    /**
     * Converts a CollectionType to marcxchange XML string
     *
     * @param collectionType The collectionType to convert
     * @return marcxchange record xml
     * */
    @SuppressWarnings("PMD.CloseResource")
    public String convertToCollectionXML(CollectionType collectionType) {

        try {
            final StringWriter sw = new StringWriter();
            final ObjectFactory objectFactory = new ObjectFactory();
            final JAXBElement<CollectionType> record = objectFactory.createCollection(collectionType);

            final Marshaller marshaller = JAXB_CONTEXT.createMarshaller();

            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setSchema(getMarcXchangeSchema());
            marshaller.marshal(record, sw);
            return sw.toString();

        } catch (JAXBException e) {
            throw new MarcXchangeConversionException("Unable to convert CollectionType to marcxchange xml: " + collectionType, e);
        }
    }

    /**
     * Validates marcxchangexml
     * @param input The XML to be validated. Must be a marcxchange xml 1.1 version
     * @throws MarcXchangeValidationException if the input is not valid
     * */
    public void validateMarcXchange(String input) {
        // Validators are not thread-safe, so each call gets a new one from the shared Schema.
        final Validator validator = getMarcXchangeSchema().newValidator();
        try {
            // Do not resolve external DTDs or schemas referenced by the input
            validator.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
            // An empty string permits no protocols, so any external reference in the input makes
            // validation fail.
            validator.setProperty(XMLConstants.ACCESS_EXTERNAL_SCHEMA, "");
            validator.validate(new StreamSource(new StringReader(input)));
        } catch (SAXException | IOException e) {
            throw new MarcXchangeValidationException("The following MarcXChange was not valid: '" + input + "'", e);
        }
    }


    /**
     * Reads the schema from the classpath root on first call. Later calls return the cached
     * instance.
     */
    private Schema getMarcXchangeSchema() throws MarcXchangeConversionException{
        if(schema != null) {
            return schema;
        }
        // try-with-resources closes the resource stream once the schema is built.
        try (InputStream is = MarcXchangeJaxbConverter.class.getClassLoader().getResourceAsStream(MARCXCHANGE_SCHEMA)) {
            SchemaFactory sf = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
            schema = sf.newSchema(new StreamSource(is));

            return schema;
        } catch (IOException ioException) {
            throw new MarcXchangeConversionException("An error occured while reading or closing resource: " + MARCXCHANGE_SCHEMA+"'", ioException);
        } catch (SAXException saxException) {
            throw new MarcXchangeConversionException("Error passing marcXchange schema: " + MARCXCHANGE_SCHEMA + "'", saxException);
        }
    }

}

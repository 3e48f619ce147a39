/*
 * Builds an instance of an annotated class from an input by reflection. convert creates the object
 * through its no-argument constructor, gets one extractor for the input from the factory, then
 * walks the class and each superclass and fills every annotated field. Each value comes from the
 * extractor. It is cut to its first element or turned into a list, depending on whether the field
 * is declared as List, and createSingleValue coerces it before it is written. Reflective and
 * extraction failures surface as BibliographicInformationConversionException.
 */
package com.privivio.ll.cicero.bibliographicinformation.converter;

import com.privivio.ll.cicero.bibliographicinformation.BibliographicRecordField;
import com.privivio.ll.cicero.bibliographicinformation.Extract;
import com.privivio.ll.cicero.bibliographicinformation.extractor.BibliographicInformationExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.BibliographicInformationExtractorException;
import com.privivio.ll.cicero.bibliographicinformation.extractor.BibliographicInformationExtractorFactory;

import jakarta.el.MethodNotFoundException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class BibliographicInformationConverterImpl<U> implements BibliographicInformationConverter<U> {

    /**
     * Supplies a fresh extractor lookup for every input; the same factory is reused across all
     * conversions.
     */
    private final BibliographicInformationExtractorFactory<U> factory;

    public BibliographicInformationConverterImpl(BibliographicInformationExtractorFactory<U> factory) {
        this.factory = factory;
    }

    @Override
    public <T> T convert(Class<T> annotatedExtractionClass, U input) {
        // The object must exist before fields can be written into it; if any field fails, the
        // half-filled object is never returned.
        try {
            var generatedInstance = newInstanceFromDefaultConstructor(annotatedExtractionClass);
            setFieldValues(input, generatedInstance);
            return generatedInstance;
        } catch (MethodNotFoundException | ReflectiveOperationException | BibliographicInformationExtractorException e) {
            // Wraps a missing no-argument constructor, reflective failures and extractor failures;
            // a BibliographicInformationConversionException thrown while filling fields is not
            // caught here and propagates as thrown.
            throw new BibliographicInformationConversionException("Unable to convert bibliographic information source to instance of class " + annotatedExtractionClass, e);
        }
    }

    /**
     * A collection has each element coerced to the list's type argument, and null becomes an empty
     * list. Any other single value is wrapped in a one-element list without coercion.
     */
    private Object createListValues(Field field, Object value) {
        var genericListType = getGenericListType(field);
        if (value instanceof Collection) {
            return ((Collection<?>)value).stream()
                    .map(valueFromSource -> createSingleValue(field, genericListType, valueFromSource))
                    .collect(Collectors.toList());
        }
        if (value == null) {
            return Collections.emptyList();
        }
        return Collections.singletonList(value);
    }

    /**
     * The RAW_DATA field receives the extractor's raw data; every other field goes through
     * extractValues.
     */
    private void setFieldValue(BibliographicInformationExtractor extractor, Object generatedInstance, Field field) throws IllegalAccessException {
        var annotation = field.getAnnotation(Extract.class);
        Object value;
        if (annotation.value()==BibliographicRecordField.RAW_DATA) {
            value=extractor.getRawData();
        } else {
            value = extractor.extractValues(annotation.value());
        }
        Object fieldValueFromSource;
        // Only fields declared exactly as List take the list path; a field typed as ArrayList or
        // Collection is handled as a single value.
        if (field.getType().equals(List.class)) {
            fieldValueFromSource = createListValues(field, value);
        } else {
            // A single-valued field keeps only the first extracted element, so ["a","b"] sets "a"
            // and an empty list sets null.
            if (value instanceof List) {
                value=getFirstElementInListOrNull((List<?>) value);
            }
            fieldValueFromSource = createSingleValue(field, field.getType(), value);
        }
        reflectiveSetField(field, generatedInstance, fieldValueFromSource);
    }

    /**
     * One extractor serves all fields of this conversion. Fields are visited from the concrete
     * class up through every superclass, so inherited annotated fields are filled too. A static
     * annotated field throws, leaving earlier fields already set.
     */
    private void setFieldValues(U input, Object generatedInstance) throws IllegalAccessException {
        var extractor = factory.getExtractor(input);
        for (var currentClass=generatedInstance.getClass(); currentClass!=null; currentClass=currentClass.getSuperclass()) {
            var fields = currentClass.getDeclaredFields();
            for (var field: fields) {
                if (field.isAnnotationPresent(Extract.class)) {
                    ensureFieldNotStatic(field);
                    setFieldValue(extractor, generatedInstance, field);
                }
            }
        }
    }


    /**
     * Null stays null, and a value already of exactly the target class is returned unchanged. For
     * a String target, a value of another class becomes its toString, so Integer 7 gives "7".
     * Targets of int or Integer receive the value unchanged, and any other target type throws.
     */
    private Object createSingleValue(Member field, Type typeToCreate, Object dataFromSource) {
        if (dataFromSource==null){
            return null;
        }
        if (typeToCreate.equals(dataFromSource.getClass())) {
            return dataFromSource;
        }
        if (typeToCreate.equals(String.class)) {
            return Objects.equals(dataFromSource,"null")?null:dataFromSource.toString();
        }
        if (typeToCreate.equals(int.class) || typeToCreate.equals(Integer.class)) {
            return dataFromSource;
        }
        throw new BibliographicInformationConversionException("Unsupported type '"+typeToCreate+"' for value '"+field.getName()+"' in class '"+field.getDeclaringClass()+"'");
    }

    /**
     * Returns the single type argument of a parameterized field type, for example Integer for
     * List<Integer>; a raw List, or a type without exactly one argument, falls back to String.
     */
    private Type getGenericListType(Field field) {
        var genericType = field.getGenericType();
        if (genericType instanceof ParameterizedType) {
            var parameterizedType= (ParameterizedType) genericType;
            if (parameterizedType.getActualTypeArguments().length==1) {
                return parameterizedType.getActualTypeArguments()[0];
            }
        }
        return String.class;
    }

    private <T> T getFirstElementInListOrNull(List<T> list) {
        return list.isEmpty()?null:list.get(0);
    }


    private void ensureFieldNotStatic(Member field) {
        if (Modifier.isStatic(field.getModifiers())) {
            throw new BibliographicInformationConversionException("Unsupported extraction of data into static value '"+field.getName()+"' in class '"+field.getDeclaringClass()+"'");
        }
    }

    /**
     * Searches the declared constructors, whatever their visibility, for one with no parameters;
     * if none exists, it throws MethodNotFoundException naming ClassName.<init>().
     */
    private static <T> T newInstanceFromDefaultConstructor(Class<T> annotatedExtractionClass) throws ReflectiveOperationException {

        Constructor<?> constructor = Stream.of(annotatedExtractionClass.getDeclaredConstructors())
                .filter(ctor -> ctor.getParameterCount()==0)
                .findAny()
                .orElseThrow(()-> new MethodNotFoundException(annotatedExtractionClass.getName()+".<init>()"));
        // The earlier accessibility flag is saved and restored in finally, so it returns to its
        // prior state even when instantiation throws.
        boolean accessible = constructor.isAccessible();
        try {
            constructor.setAccessible(true);
            @SuppressWarnings("unchecked") var t = (T)(constructor.newInstance());
            return t;
        } finally {
            constructor.setAccessible(accessible);
        }
    }

    /**
     * Uses the same save, set and restore pattern as constructor creation, which lets private
     * fields be written.
     */
    private static void reflectiveSetField(Field field, Object target, Object value) throws SecurityException, IllegalAccessException {
        boolean accessible = field.isAccessible();
        try {
            field.setAccessible(true);
            field.set(target, value);
        } finally {
            field.setAccessible(accessible);
        }
    }

}

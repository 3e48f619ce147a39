/*
 * Holds a validation failure report: an exception string plus five lists of ConstraintViolation
 * entries, one per kind of constrained element (field, property, class, parameter, return value).
 * Jackson maps each field to a JSON property of the same name. Each list has a fluent replacer, a
 * getter and setter pair for Jackson, and add and remove helpers that return this so calls can be
 * chained. The lists start empty but setters may set them to null; the add helpers then recreate
 * an empty list and the remove helpers do nothing. equals, hashCode and toString all cover the
 * same six fields.
 */
package com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Gives the logical type name Jackson uses if polymorphic type handling is enabled for this type.
 */
@JsonTypeName("ViolationReport")
public class ViolationReport {

	private String exception;
	/**
	 * Each list starts as an empty, mutable ArrayList, so a fresh report serializes as empty
	 * arrays rather than nulls and the add helpers can append at once.
	 */
	private List<ConstraintViolation> fieldViolations = new ArrayList<>();
	private List<ConstraintViolation> propertyViolations = new ArrayList<>();
	private List<ConstraintViolation> classViolations = new ArrayList<>();
	private List<ConstraintViolation> parameterViolations = new ArrayList<>();
	private List<ConstraintViolation> returnValueViolations = new ArrayList<>();

	public ViolationReport() {
	}

	/**
	 * Same effect as setException but returns this for chaining, e.g. new
	 * ViolationReport().exception("x").addFieldViolationsItem(v).
	 */
	public ViolationReport exception(String exception) {
		this.exception = exception;
		return this;
	}

	/**
	 * Get exception
	 * 
	 * @return exception
	 */

	@JsonProperty("exception")
	public String getException() {
		return exception;
	}

	@JsonProperty("exception")
	public void setException(String exception) {
		this.exception = exception;
	}

	/**
	 * Stores the given list reference itself, so later changes by the caller show up in this
	 * report, and add and remove calls here change the caller's list; null is accepted.
	 */
	public ViolationReport fieldViolations(List<ConstraintViolation> fieldViolations) {
		this.fieldViolations = fieldViolations;
		return this;
	}

	/**
	 * Get fieldViolations
	 * 
	 * @return fieldViolations
	 */
	@JsonProperty("fieldViolations")
	public List<ConstraintViolation> getFieldViolations() {
		// Returns the live list; changing it changes this report and its equals and hashCode
		// results.
		return fieldViolations;
	}

	@JsonProperty("fieldViolations")
	public void setFieldViolations(List<ConstraintViolation> fieldViolations) {
		this.fieldViolations = fieldViolations;
	}

	/**
	 * Recreates the list if a setter left it null, then appends; null items and duplicates are
	 * added as given.
	 */
	public ViolationReport addFieldViolationsItem(ConstraintViolation fieldViolationsItem) {
		if (this.fieldViolations == null) {
			this.fieldViolations = new ArrayList<>();
		}

		this.fieldViolations.add(fieldViolationsItem);
		return this;
	}

	/**
	 * A null item or a null list makes this a no-op; otherwise List.remove drops only the first
	 * element equal to the item, so each duplicate needs its own call.
	 */
	public ViolationReport removeFieldViolationsItem(ConstraintViolation fieldViolationsItem) {
		if (fieldViolationsItem != null && this.fieldViolations != null) {
			this.fieldViolations.remove(fieldViolationsItem);
		}

		return this;
	}

	/**
	 * Keeps the passed reference, with the same sharing as fieldViolations.
	 */
	public ViolationReport propertyViolations(List<ConstraintViolation> propertyViolations) {
		this.propertyViolations = propertyViolations;
		return this;
	}

	/**
	 * Get propertyViolations
	 * 
	 * @return propertyViolations
	 */
	@JsonProperty("propertyViolations")
	public List<ConstraintViolation> getPropertyViolations() {
		return propertyViolations;
	}

	@JsonProperty("propertyViolations")
	public void setPropertyViolations(List<ConstraintViolation> propertyViolations) {
		this.propertyViolations = propertyViolations;
	}

	/**
	 * Same null-list recovery as addFieldViolationsItem.
	 */
	public ViolationReport addPropertyViolationsItem(ConstraintViolation propertyViolationsItem) {
		if (this.propertyViolations == null) {
			this.propertyViolations = new ArrayList<>();
		}

		this.propertyViolations.add(propertyViolationsItem);
		return this;
	}

	public ViolationReport removePropertyViolationsItem(ConstraintViolation propertyViolationsItem) {
		if (propertyViolationsItem != null && this.propertyViolations != null) {
			this.propertyViolations.remove(propertyViolationsItem);
		}

		return this;
	}

	/**
	 * Keeps the passed reference, with the same sharing as fieldViolations.
	 */
	public ViolationReport classViolations(List<ConstraintViolation> classViolations) {
		this.classViolations = classViolations;
		return this;
	}

	/**
	 * Get classViolations
	 * 
	 * @return classViolations
	 */
	@JsonProperty("classViolations")
	public List<ConstraintViolation> getClassViolations() {
		return classViolations;
	}

	@JsonProperty("classViolations")
	public void setClassViolations(List<ConstraintViolation> classViolations) {
		this.classViolations = classViolations;
	}

	public ViolationReport addClassViolationsItem(ConstraintViolation classViolationsItem) {
		if (this.classViolations == null) {
			this.classViolations = new ArrayList<>();
		}

		this.classViolations.add(classViolationsItem);
		return this;
	}

	public ViolationReport removeClassViolationsItem(ConstraintViolation classViolationsItem) {
		if (classViolationsItem != null && this.classViolations != null) {
			this.classViolations.remove(classViolationsItem);
		}

		return this;
	}

	/**
	 * Keeps the passed reference, with the same sharing as fieldViolations.
	 */
	public ViolationReport parameterViolations(List<ConstraintViolation> parameterViolations) {
		this.parameterViolations = parameterViolations;
		return this;
	}

	/**
	 * Get parameterViolations
	 * 
	 * @return parameterViolations
	 */
	@JsonProperty("parameterViolations")
	public List<ConstraintViolation> getParameterViolations() {
		return parameterViolations;
	}

	@JsonProperty("parameterViolations")
	public void setParameterViolations(List<ConstraintViolation> parameterViolations) {
		this.parameterViolations = parameterViolations;
	}

	public ViolationReport addParameterViolationsItem(ConstraintViolation parameterViolationsItem) {
		if (this.parameterViolations == null) {
			this.parameterViolations = new ArrayList<>();
		}

		this.parameterViolations.add(parameterViolationsItem);
		return this;
	}

	public ViolationReport removeParameterViolationsItem(ConstraintViolation parameterViolationsItem) {
		if (parameterViolationsItem != null && this.parameterViolations != null) {
			this.parameterViolations.remove(parameterViolationsItem);
		}

		return this;
	}

	/**
	 * Keeps the passed reference, with the same sharing as fieldViolations.
	 */
	public ViolationReport returnValueViolations(List<ConstraintViolation> returnValueViolations) {
		this.returnValueViolations = returnValueViolations;
		return this;
	}

	/**
	 * Get returnValueViolations
	 * 
	 * @return returnValueViolations
	 */
	@JsonProperty("returnValueViolations")
	public List<ConstraintViolation> getReturnValueViolations() {
		return returnValueViolations;
	}

	@JsonProperty("returnValueViolations")
	public void setReturnValueViolations(List<ConstraintViolation> returnValueViolations) {
		this.returnValueViolations = returnValueViolations;
	}

	public ViolationReport addReturnValueViolationsItem(ConstraintViolation returnValueViolationsItem) {
		if (this.returnValueViolations == null) {
			this.returnValueViolations = new ArrayList<>();
		}

		this.returnValueViolations.add(returnValueViolationsItem);
		return this;
	}

	public ViolationReport removeReturnValueViolationsItem(ConstraintViolation returnValueViolationsItem) {
		if (returnValueViolationsItem != null && this.returnValueViolations != null) {
			this.returnValueViolations.remove(returnValueViolationsItem);
		}

		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		ViolationReport violationReport = (ViolationReport) o;
		// List equality depends on order, so two reports holding the same violations added in a
		// different order are not equal; a null list is also unequal to an empty one.
		return Objects.equals(this.exception, violationReport.exception)
				&& Objects.equals(this.fieldViolations, violationReport.fieldViolations)
				&& Objects.equals(this.propertyViolations, violationReport.propertyViolations)
				&& Objects.equals(this.classViolations, violationReport.classViolations)
				&& Objects.equals(this.parameterViolations, violationReport.parameterViolations)
				&& Objects.equals(this.returnValueViolations, violationReport.returnValueViolations);
	}

	@Override
	public int hashCode() {
		// Hashes the same six fields that equals compares, so equal reports hash alike. Because
		// the lists are mutable, changing a report after using it as a HashMap key or HashSet
		// element leaves it in the wrong bucket.
		return Objects.hash(exception, fieldViolations, propertyViolations, classViolations, parameterViolations,
				returnValueViolations);
	}

	@Override
	public String toString() {
		// Builds one line per field between braces, passing each value through toIndentedString so
		// nested multi-line output stays under its label.
		StringBuilder sb = new StringBuilder();
		sb.append("class ViolationReport {\n");
		sb.append("    exception: ").append(toIndentedString(exception)).append("\n");
		sb.append("    fieldViolations: ").append(toIndentedString(fieldViolations)).append("\n");
		sb.append("    propertyViolations: ").append(toIndentedString(propertyViolations)).append("\n");
		sb.append("    classViolations: ").append(toIndentedString(classViolations)).append("\n");
		sb.append("    parameterViolations: ").append(toIndentedString(parameterViolations)).append("\n");
		sb.append("    returnValueViolations: ").append(toIndentedString(returnValueViolations)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(Object o) {
		// A null field prints as the text "null" instead of failing on toString.
		if (o == null) {
			return "null";
		}
		// Only "\n" is replaced, so every following line of a value gains four spaces; e.g. "a\nb"
		// becomes "a\n    b".
		return o.toString().replace("\n", "\n    ");
	}
}

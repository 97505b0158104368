/*
 * Runtime field annotation that says how a field maps to an SQLite column: its name, primary-key
 * and null rules, storage type and auto-increment. By default a field is not a key, not nullable,
 * not generated and stored as STRING.
 */
package com.wellara.air.common.db;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DatabaseField {

	/**
	 * 字段的名字
	 */
	public String name() default "";

	/**
	 * 字段是否为主键
	 */
	public boolean isPrimaryKey() default false;

	/**
	 * 字段是否能为NULL
	 */
	public boolean canBeNull() default false;

	/**
	 * 字段SQLITE数据类型
	 */
	public DataType dataType() default DataType.STRING;

	/**
	 * 是否自增长id
	 */
	public boolean generatedId() default false;

	/**
	 * 数据类型
	 */
	public enum DataType {
		/**
		 * INTERGER is spelled as it stands; code that looks it up by name must use this spelling.
		 */
		SERIALIZABLE, STRING, INTERGER, REAL
	}
}

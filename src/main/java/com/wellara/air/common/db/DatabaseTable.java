/*
 * Runtime class annotation that carries a table name in either tableName or value; both default to
 * empty.
 */
package com.wellara.air.common.db;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = { ElementType.TYPE })
@Retention(value = RetentionPolicy.RUNTIME)
public @interface DatabaseTable {

	public String tableName() default "";

	public String value() default "";
}

package com.lb.data.olps;

/**
 * 
 * Common convention for extracting a primary key from any given entity.
 * The keys do not have to be unique between one entity type and another, but they do need to be unique within a single entity type.
 */
public interface Entity<R> {

	/**
	 * Implementations must return the same key for equal field values, because the key is what
	 * identifies the entity within its type.
	 */
	R getKey();
	
}

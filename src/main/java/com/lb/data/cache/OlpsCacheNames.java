package com.lb.data.cache;

/**
 * Each constant names a cache that holds one entity type, so keys need only be unique within one
 * cache.
 */
public interface OlpsCacheNames {
	
	/**
	 * Cache name for raw customer information.
	 */
	String OLPSCUSTOMER = "olps-customer";

	/**
	 * Cache name for OLPS transactions.
	 */
	String OLPSTRANSACTION = "olps-transaction";

	/**
	 * cached fraud customers
	 */
	String FRAUDCUSTOMER = "fraud-cust";
}

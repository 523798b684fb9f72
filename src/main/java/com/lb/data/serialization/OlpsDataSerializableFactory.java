/*
 * Maps Hazelcast type ids to new, empty OLPS data objects, which a deserializer then fills from
 * the stream.
 */
package com.lb.data.serialization;

import com.hazelcast.nio.serialization.DataSerializableFactory;
import com.hazelcast.nio.serialization.IdentifiedDataSerializable;
import com.lb.data.olps.FraudCust;
import com.lb.data.olps.OlpsCustomer;
import com.lb.data.olps.OlpsTransaction;
import com.lb.data.olps.OlpsTransactionDetails;

public class OlpsDataSerializableFactory implements DataSerializableFactory {
	
	/**
	 * Factory id this factory is registered under; the type ids below only need to be unique
	 * inside this factory, so sharing the value 4 with FRAUDCUSTOMER is allowed.
	 */
	public static final int ID = 4;
	public static final int OLPSCUSTOMER = 1;
	public static final int OLPSTRANSACTION = 2;
	public static final int OLPSTRANSACTIONDETAILS = 3;
	public static final int FRAUDCUSTOMER = 4;
	

	@Override
	public IdentifiedDataSerializable create( int typeId ) {
		
		// Stays null for any typeId without a case, such as 5, so the caller gets null rather than
		// an exception.
		IdentifiedDataSerializable ids = null;
		
		switch (typeId) {
		case OLPSCUSTOMER:
			ids = new OlpsCustomer(); 
			break;
		case OLPSTRANSACTION:
			ids = new OlpsTransaction(); 
			break;
		case OLPSTRANSACTIONDETAILS:
			ids = new OlpsTransactionDetails(); 
			break;
		case FRAUDCUSTOMER:
			ids = new FraudCust(); 
			break;
		}
		return ids;
	}

}

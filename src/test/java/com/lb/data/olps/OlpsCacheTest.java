/*
 * Checks that each OLPS entity put into a real embedded Hazelcast member comes back equal under
 * its key, and that the factory maps type IDs to classes. One member, started once from the
 * example's config, serves every test. Because that member and its maps live for the whole class,
 * each test uses keys the others do not. The customer keys are 42 and 43, and the transaction keys
 * are "42|A" and "42|null".
 */
package com.lb.data.olps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.hazelcast.core.Hazelcast;
import com.hazelcast.core.HazelcastInstance;
import com.lb.data.cache.OlpsCacheNames;
import com.lb.data.example.OlpsCacheExample;
import com.lb.data.serialization.OlpsDataSerializableFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Stores the OLPS entities in a real embedded Hazelcast member, configured as the example host
 * does, and reads them back by their keys.
 */
public class OlpsCacheTest {

	/**
	 * Shared by all tests; it is set before the first test runs and shut down after the last.
	 */
	private static HazelcastInstance member;

	@BeforeClass
	public static void startMember() {
		member = Hazelcast.newHazelcastInstance(OlpsCacheExample.config());
	}

	@AfterClass
	public static void stopMember() {
		member.shutdown();
	}

	/** A distinct date for each field, so that a field read into the wrong place shows. */
	private static Date at(int n) {
		// The result is n days after a fixed base; at(2) is 172800000 ms after at(0). Because n is
		// multiplied by a long, the product is computed in long arithmetic.
		return new Date(1700000000000L + n * 86400000L);
	}

	/**
	 * This returns the raw read so each test can compare it itself, rather than printing it as the
	 * example does.
	 */
	private Object putAndGet(String cacheName, Entity<?> entity) {
		Map<Object, Object> map = member.getMap(cacheName);
		map.put(entity.getKey(), entity);
		return map.get(entity.getKey());
	}

	@Test
	public void customerComesBackByCustomerNumber() {
		OlpsCustomer customer = new OlpsCustomer(42L, 2.5, 4111L, "A", at(0), 7L, 1500.0, 77L, "PS-1", 123456789L, at(1));
		// The customer key is the customer number, boxed as a Long.
		assertEquals(Long.valueOf(42L), customer.getKey());
		assertEquals(customer, putAndGet(OlpsCacheNames.OLPSCUSTOMER, customer));
	}

	@Test
	public void transactionComesBackWithItsDetails() {
		ArrayList<OlpsTransactionDetails> details = new ArrayList<>(Arrays.asList(
				new OlpsTransactionDetails(at(11), 1L, "S", at(12)), new OlpsTransactionDetails(at(13), 2L, "P", at(14))));
		OlpsTransaction transaction = new OlpsTransaction("A", 42L, at(1), at(2), "S", at(3), at(4), at(5), "OK", at(6), at(7), at(8), at(9), "PO", at(10), details);
		// The transaction key joins the customer number and the first field with "|".
		assertEquals("42|A", transaction.getKey());
		OlpsTransaction read = (OlpsTransaction) putAndGet(OlpsCacheNames.OLPSTRANSACTION, transaction);
		assertEquals(transaction, read);
		// The detail list is checked on its own, in order, since ArrayList equality compares
		// element by element.
		assertEquals(details, read.getLstTransDetails());
	}

	@Test
	public void fraudCustomerComesBackByItsTenFields() {
		FraudCust fraud = new FraudCust("12345", "Doe", "Ann", 'B', 'A', "", "", "", "", "");
		// The fraud key joins all ten fields with "|", so the five empty strings leave runs of
		// separators at the end.
		assertEquals("12345|Doe|Ann|B|A|||||", fraud.getKey());
		assertEquals(fraud, putAndGet(OlpsCacheNames.FRAUDCUSTOMER, fraud));
	}

	@Test
	public void factoryCreatesEachTypeById() {
		OlpsDataSerializableFactory factory = new OlpsDataSerializableFactory();
		assertEquals(OlpsCustomer.class, factory.create(1).getClass());
		assertEquals(OlpsTransaction.class, factory.create(2).getClass());
		assertEquals(OlpsTransactionDetails.class, factory.create(3).getClass());
		assertEquals(FraudCust.class, factory.create(4).getClass());
		// An ID that no type uses gives null, not an exception.
		assertNull(factory.create(5));
	}

	@Test
	public void nullStringsAndDatesSurviveTheMap() {
		OlpsCustomer customer = new OlpsCustomer(43L, 0.0, 0L, null, null, 0L, 0.0, 0L, null, 0L, null);
		assertEquals(customer, putAndGet(OlpsCacheNames.OLPSCUSTOMER, customer));

		ArrayList<OlpsTransactionDetails> details = new ArrayList<>(Arrays.asList(new OlpsTransactionDetails(null, 3L, null, null)));
		OlpsTransaction transaction = new OlpsTransaction(null, 42L, null, null, null, null, null, null, null, null, null, null, null, null, null, details);
		// A null first field appears as the text "null" in the key, as string concatenation writes
		// it.
		assertEquals("42|null", transaction.getKey());
		assertEquals(transaction, putAndGet(OlpsCacheNames.OLPSTRANSACTION, transaction));

		FraudCust fraud = new FraudCust(null, "Roe", null, 'C', ' ', "7", null, "1 Main St", null, "Apt 2");
		// The null fields appear as "null", and the space char stays as a single space between
		// separators.
		assertEquals("null|Roe|null|C| |7|null|1 Main St|null|Apt 2", fraud.getKey());
		assertEquals(fraud, putAndGet(OlpsCacheNames.FRAUDCUSTOMER, fraud));
	}
}

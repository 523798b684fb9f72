/*
 * Runs one embedded Hazelcast member limited to the loopback address, writes two customers, two
 * transactions and two fraud records into their named maps, and reads each one back by its key.
 * config() builds the member setup, which the test class reuses. putAndGet does one write, read
 * and compare and prints it. main combines the results so that any mismatch is reported only after
 * the member has shut down.
 */
package com.lb.data.example;

import com.hazelcast.config.Config;
import com.hazelcast.config.NetworkConfig;
import com.hazelcast.core.Hazelcast;
import com.hazelcast.core.HazelcastInstance;
import com.lb.data.cache.OlpsCacheNames;
import com.lb.data.olps.Entity;
import com.lb.data.olps.FraudCust;
import com.lb.data.olps.OlpsCustomer;
import com.lb.data.olps.OlpsTransaction;
import com.lb.data.olps.OlpsTransactionDetails;
import com.lb.data.serialization.OlpsDataSerializableFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

/**
 * Example host: starts one embedded Hazelcast member on this machine, stores every OLPS entity
 * in its cache under its key and reads each one back.
 */
public class OlpsCacheExample {

	/**
	 * @return a member config bound to 127.0.0.1, with multicast and phone home off and the
	 *         OLPS factory registered under its id.
	 */
	public static Config config() {
		Config config = new Config();
		config.setProperty("hazelcast.phone.home.enabled", "false");
		config.setProperty("hazelcast.socket.bind.any", "false");
		NetworkConfig network = config.getNetworkConfig();
		network.getInterfaces().setEnabled(true).addInterface("127.0.0.1");
		// Multicast join is off, so the member does not discover other members by multicast.
		network.getJoin().getMulticastConfig().setEnabled(false);
		// Registering the factory under its ID lets the member create types written with that
		// factory ID again when they are read.
		config.getSerializationConfig().addDataSerializableFactory(OlpsDataSerializableFactory.ID,
				new OlpsDataSerializableFactory());
		return config;
	}

	/**
	 * Puts the entity into the named map under its key, reads it back and prints the result.
	 */
	private static boolean putAndGet(HazelcastInstance member, String cacheName, Entity<?> entity) {
		Map<Object, Object> map = member.getMap(cacheName);
		// The same key is used for the write and the read, so the read finds this entity unless
		// the write failed.
		map.put(entity.getKey(), entity);
		Object read = map.get(entity.getKey());
		// equals compares by the entity's own equality, not identity; a null read gives false.
		boolean equal = entity.equals(read);
		System.out.println(cacheName + " " + entity.getKey() + " " + read + " equal=" + equal);
		return equal;
	}

	public static void main(String[] args) {
		Date now = new Date();
		HazelcastInstance member = Hazelcast.newHazelcastInstance(config());
		// The result is combined with &= rather than stopping at the first mismatch, so every
		// entity is still written and printed.
		boolean allEqual = true;
		try {
			for (OlpsCustomer customer : Arrays.asList(
					new OlpsCustomer(1001L, 2.5, 4111111111111111L, "A", now, 0L, 1500.0, 77L, "PS-1", 123456789L, now),
					new OlpsCustomer(1002L, 0.0, 0L, null, null, 12L, 0.0, 0L, null, 0L, null))) {
				allEqual &= putAndGet(member, OlpsCacheNames.OLPSCUSTOMER, customer);
			}
			ArrayList<OlpsTransactionDetails> twoDetails = new ArrayList<>(Arrays.asList(
					new OlpsTransactionDetails(now, 77L, "S", now),
					new OlpsTransactionDetails(null, 78L, null, null)));
			ArrayList<OlpsTransactionDetails> oneDetail = new ArrayList<>(Arrays.asList(
					new OlpsTransactionDetails(now, 79L, "P", now)));
			for (OlpsTransaction transaction : Arrays.asList(
					new OlpsTransaction("A", 1001L, now, now, "S", now, now, now, "OK", now, now, now, now, "PO", now, twoDetails),
					new OlpsTransaction(null, 1002L, now, null, null, null, null, null, null, null, null, null, null, null, null, oneDetail))) {
				allEqual &= putAndGet(member, OlpsCacheNames.OLPSTRANSACTION, transaction);
			}
			for (FraudCust fraud : Arrays.asList(
					new FraudCust("12345", "Doe", "Ann", 'B', 'A', "", "", "", "", ""),
					new FraudCust("54321", "Roe", null, 'C', ' ', "7", null, "1 Main St", null, null))) {
				allEqual &= putAndGet(member, OlpsCacheNames.FRAUDCUSTOMER, fraud);
			}
		} finally {
			// Shutdown is in finally, so the member stops even if a put or get throws.
			member.shutdown();
		}
		// The check comes after shutdown, so a mismatch is reported without leaving the member
		// running.
		if (!allEqual) {
			throw new IllegalStateException("an entity did not come back equal to what was put");
		}
	}
}

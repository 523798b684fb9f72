package com.lb.data.olps;

import com.hazelcast.nio.ObjectDataInput;
import com.hazelcast.nio.ObjectDataOutput;
import com.hazelcast.nio.serialization.IdentifiedDataSerializable;
import com.lb.data.serialization.OlpsDataSerializableFactory;

import java.io.IOException;
import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * A customer flagged as fraudulent, identified by name and address. 
 * 
 */
public class FraudCust implements Entity, IdentifiedDataSerializable, Serializable, Comparable<FraudCust> {

	/**The customers zipcode.			*/
	private String 			zipCode			;

	/**The customers last name.		*/
	private String 			lastName		;

	/**The customers first name.		*/
	private String 			firstName		;

	/**The customers middle initial.	*/
	private char   			midInit			;		

	/**The unit indicator field.		*/
	private char   			unitInd			;		

	/**The units number.				*/
	private String 			unitNbr			;

	/**The P.O. Box number.			*/
	private String 			poBoxNbr		;

	/**The first address line.			*/
	private String 			addr1			;

	/**The second address line.		*/
	private String 			addr2			;

	/**The third address line.			*/
	private String 			addr3			;

	/**
	 * No parameter constructor.
	 */
	public FraudCust() {
	}

	/**
	 * Constructor.
	 */
	public FraudCust(final String zipCode, final String lastName, final String firstName, final char midInit, final char unitInd,
			final String unitNbr, final String poBoxNbr, final String addr1, final String addr2, final String addr3) {

		this.zipCode 	= zipCode 	;
		this.lastName 	= lastName 	;
		this.firstName 	= firstName	;
		this.midInit 	= midInit 	;
		this.unitInd 	= unitInd 	;
		this.unitNbr 	= unitNbr 	;
		this.poBoxNbr 	= poBoxNbr 	;
		this.addr1 		= addr1		;
		this.addr2 		= addr2		;
		this.addr3 		= addr3		;
	}

	/**
	 * @return a key for the fraud customer.
	 */
	@Override
	public String getKey() {
		// The key joins all ten fields with "|" in declaration order. For example, zip "12345",
		// last "Doe", first "Ann", initials 'B' and 'A' and empty strings elsewhere give
		// "12345|Doe|Ann|B|A|||||". A null string field appears as the text "null", so null and
		// "null" give the same key.
		return String.format("%s|%s|%s|%c|%c|%s|%s|%s|%s|%s",
			this.zipCode			,
			this.lastName			,
			this.firstName			,
			this.midInit			,
			this.unitInd			,
			this.unitNbr			,
			this.poBoxNbr			,
			this.addr1				,
			this.addr2				,
			this.addr3);
	}

	/**
	 * @return the zipCode
	 */
	public String getZipCode() {
		return zipCode;
	}

	/**
	 * @param zipCode the zipCode to set
	 */
	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	/**
	 * @return the lastName
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * @param lastName the lastName to set
	 */
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * @return the firstName
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * @param firstName the firstName to set
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/**
	 * @return the midInit
	 */
	public char getMidInit() {
		return midInit;
	}

	/**
	 * @param midInit the midInit to set
	 */
	public void setMidInit(char midInit) {
		this.midInit = midInit;
	}

	/**
	 * @return the unitInd
	 */
	public char getUnitInd() {
		return unitInd;
	}

	/**
	 * @param unitInd the unitInd to set
	 */
	public void setUnitInd(char unitInd) {
		this.unitInd = unitInd;
	}

	/**
	 * @return the unitNbr
	 */
	public String getUnitNbr() {
		return unitNbr;
	}

	/**
	 * @param unitNbr the unitNbr to set
	 */
	public void setUnitNbr(String unitNbr) {
		this.unitNbr = unitNbr;
	}

	/**
	 * @return the poBoxNbr
	 */
	public String getPoBoxNbr() {
		return poBoxNbr;
	}

	/**
	 * @param poBoxNbr the poBoxNbr to set
	 */
	public void setPoBoxNbr(String poBoxNbr) {
		this.poBoxNbr = poBoxNbr;
	}

	/**
	 * @return the addr1
	 */
	public String getAddr1() {
		return addr1;
	}

	/**
	 * @param addr1 the addr1 to set
	 */
	public void setAddr1(String addr1) {
		this.addr1 = addr1;
	}

	/**
	 * @return the addr2
	 */
	public String getAddr2() {
		return addr2;
	}

	/**
	 * @param addr2 the addr2 to set
	 */
	public void setAddr2(String addr2) {
		this.addr2 = addr2;
	}

	/**
	 * @return the addr3
	 */
	public String getAddr3() {
		return addr3;
	}

	/**
	 * @param addr3 the addr3 to set
	 */
	public void setAddr3(String addr3) {
		this.addr3 = addr3;
	}

	/**
	 * The ordering follows hash codes only, so two customers with different fields can compare as
	 * 0 when their hashes collide. The ordering is also not tied to any field in a meaningful
	 * sense.
	 */
	@Override
	public int compareTo(FraudCust o) {
		return Integer.compare(this.hashCode(), o.hashCode());
	}

	/**
	 * The factory id 4 is shared by every OLPS type here, and the pair of factory id and class id
	 * must be unique. Changing it means changing the registered factory as well.
	 */
	@Override
	public int getFactoryId() {
		return OlpsDataSerializableFactory.ID;
	}

	/**
	 * The class id 4 separates this type from OlpsCustomer (1), OlpsTransaction (2) and
	 * OlpsTransactionDetails (3) under factory 4.
	 */
	@Override
	public int getId() {
		return OlpsDataSerializableFactory.FRAUDCUSTOMER;
	}

	@Override
	public void writeData(ObjectDataOutput out) throws IOException {

		// readData must read the fields in exactly this order and with the same types. Adding,
		// removing or reordering a field breaks every value already stored in the cache.
		out.writeUTF(zipCode);
		out.writeUTF(lastName);
		out.writeUTF(firstName);
		out.writeChar(midInit);
		out.writeChar(unitInd);
		out.writeUTF(unitNbr);
		out.writeUTF(poBoxNbr);
		out.writeUTF(addr1);
		out.writeUTF(addr2);
		out.writeUTF(addr3);
	}

	@Override
	public void readData(ObjectDataInput in) throws IOException {
		
		// This mirrors the write order in writeData field for field. Any change must be made in
		// both methods together.
		this.zipCode 	= in.readUTF();
		this.lastName 	= in.readUTF();
		this.firstName 	= in.readUTF();
		this.midInit 	= in.readChar();
		this.unitInd 	= in.readChar();
		this.unitNbr 	= in.readUTF();
		this.poBoxNbr 	= in.readUTF();
		this.addr1 		= in.readUTF();
		this.addr2 		= in.readUTF();
		this.addr3 		= in.readUTF();

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(final Object obj) {
		
		if (obj == null) { return false; }
		if (obj == this) { return true; }
		if (obj.getClass() != getClass()) {
			return false;
		}
		final FraudCust rhs = (FraudCust) obj;
		// The field list here must stay the same as in hashCode, or equal objects could end up
		// with different hash codes.
		return new EqualsBuilder()
				.append(zipCode, rhs.zipCode)
				.append(lastName, rhs.lastName)
				.append(firstName, rhs.firstName)
				.append(midInit, rhs.midInit)
				.append(unitInd, rhs.unitInd)
				.append(unitNbr, rhs.unitNbr)
				.append(poBoxNbr, rhs.poBoxNbr)
				.append(addr1, rhs.addr1)
				.append(addr2, rhs.addr2)
				.append(addr3, rhs.addr3)
				.isEquals();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(zipCode)
		.append(lastName)
		.append(firstName)
		.append(midInit)
		.append(unitInd)
		.append(unitNbr)
		.append(poBoxNbr)
		.append(addr1)
		.append(addr2)
		.append(addr3)
		.toHashCode();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("zipCode", zipCode)
				.append("lastName", lastName)
				.append("firstName", firstName)
				.append("midInit", midInit)
				.append("unitInd", unitInd)
				.append("unitNbr", unitNbr)
				.append("poBoxNbr", poBoxNbr)
				.append("addr1", addr1)
				.append("addr2", addr2)
				.append("addr3", addr3)
				.toString();
	}
}

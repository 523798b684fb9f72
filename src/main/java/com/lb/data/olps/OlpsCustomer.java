package com.lb.data.olps;

import com.hazelcast.nio.ObjectDataInput;
import com.hazelcast.nio.ObjectDataOutput;
import com.hazelcast.nio.serialization.IdentifiedDataSerializable;
import com.lb.data.serialization.OlpsDataSerializableFactory;

import java.io.IOException;
import java.util.Date;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Raw customer data used by the OLPS program, keyed by customer number.
 */
public class OlpsCustomer implements Entity, IdentifiedDataSerializable { 

	/**The customer identifier. Unique.				*/
	private long   custNbr	;

	/**The customers discount percentage.			*/
	private double discPct	;

	/**The customers card number.					*/
	private long   cardNbr	;

	/**Customers status code.			*/
	private String statCde	;

	/**Status code date.						*/
	private Date statDate	;

	/**
	 * The error code, if any.
	 */
	private long   errCde	;

	/**The amount of credit available.				*/
	private double creditLimit;

	/**Order number.	 			*/
	private long   ordNbr;

	/**Prescreen identifier			*/
	private String prescreenId;
	
	/**Customers social security number.					*/
	private long   ssn;

	/** Application date				*/
	private Date applDate;

	/**
	 * No parameter constructor.
	 */
	public OlpsCustomer() { 
		// This no-argument constructor is needed so deserialization can create an empty instance
		// before readData fills it.
		super(); 
	}
	
	/** Constructor						*/
	public OlpsCustomer(final long custNbr, final double discPct, final long cardNbr, final String statCde, final Date statDate, 
			final long errCde, final double creditLimit, final long ordNbr, final String prescreenId, final long ssn, final Date applDate){
		this.custNbr 		 = custNbr;	  
		this.discPct 		 = discPct;   
		this.cardNbr 		 = cardNbr;	  
		this.statCde 		 = statCde;
		this.statDate 		 = statDate;  
		this.errCde 		 = errCde;   
		this.creditLimit 	 = creditLimit;
		this.ordNbr 		 = ordNbr;
		this.prescreenId 	 = prescreenId;
		this.ssn 			 = ssn;
		this.applDate 		 = applDate;
	}

	
	/**
	 * @return the custNbr
	 */
	public long getCustNbr() {
		return custNbr;
	}

	/**
	 * @param custNbr the custNbr to set
	 */
	public void setCustNbr(long custNbr) {
		this.custNbr = custNbr;
	}

	/**
	 * @return the discPct
	 */
	public double getDiscPct() {
		return discPct;
	}

	/**
	 * @param discPct the discPct to set
	 */
	public void setDiscPct(double discPct) {
		this.discPct = discPct;
	}

	/**
	 * @return the cardNbr
	 */
	public long getCardNbr() {
		return cardNbr;
	}

	/**
	 * @param cardNbr the cardNbr to set
	 */
	public void setCardNbr(long cardNbr) {
		this.cardNbr = cardNbr;
	}

	/**
	 * @return the statCde
	 */
	public String getStatCde() {
		return statCde;
	}

	/**
	 * @param statCde the statCde to set
	 */
	public void setStatCde(String statCde) {
		this.statCde = statCde;
	}

	/**
	 * @return the statDate
	 */
	public Date getStatDate() {
		return statDate;
	}

	/**
	 * @param statDate the statDate to set
	 */
	public void setStatDate(Date statDate) {
		this.statDate = statDate;
	}

	/**
	 * @return the errCde
	 */
	public long getErrCde() {
		return errCde;
	}

	/**
	 * @param errCde the errCde to set
	 */
	public void setErrCde(long errCde) {
		this.errCde = errCde;
	}

	/**
	 * @return the creditLimit
	 */
	public double getCreditLimit() {
		return creditLimit;
	}

	/**
	 * @param creditLimit the creditLimit to set
	 */
	public void setCreditLimit(double creditLimit) {
		this.creditLimit = creditLimit;
	}

	/**
	 * @return the ordNbr
	 */
	public long getOrdNbr() {
		return ordNbr;
	}

	/**
	 * @param ordNbr the ordNbr to set
	 */
	public void setOrdNbr(long ordNbr) {
		this.ordNbr = ordNbr;
	}

	/**
	 * @return the prescreenId
	 */
	public String getPrescreenId() {
		return prescreenId;
	}

	/**
	 * @param prescreenId the prescreenId to set
	 */
	public void setPrescreenId(String prescreenId) {
		this.prescreenId = prescreenId;
	}

	/**
	 * @return the ssn
	 */
	public long getSsn() {
		return ssn;
	}

	/**
	 * @param ssn the ssn to set
	 */
	public void setSsn(long ssn) {
		this.ssn = ssn;
	}

	/**
	 * @return the applDate
	 */
	public Date getApplDate() {
		return applDate;
	}

	/**
	 * @param applDate the applDate to set
	 */
	public void setApplDate(Date applDate) {
		this.applDate = applDate;
	}

	/**
	 * @return serialization Factory Id
	 */
	@Override
	public int getFactoryId() {
		// Factory 4 with class id 1 must match what the registered data serializable factory
		// creates for this type.
		return OlpsDataSerializableFactory.ID;
	}

	/**
	 * @return serialization Id
	 */
	@Override
	public int getId() {
		return OlpsDataSerializableFactory.OLPSCUSTOMER;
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
		final OlpsCustomer rhs = (OlpsCustomer) obj;
		// Doubles are compared by EqualsBuilder in a way that treats NaN as equal to NaN. The
		// field set here must match hashCode.
		return new EqualsBuilder()
				.append(custNbr, rhs.custNbr)
				.append(discPct, rhs.discPct)
				.append(cardNbr, rhs.cardNbr)
				.append(statCde, rhs.statCde)
				.append(statDate, rhs.statDate)
				.append(errCde, rhs.errCde)
				.append(creditLimit, rhs.creditLimit)
				.append(ordNbr, rhs.ordNbr)
				.append(prescreenId, rhs.prescreenId)
				.append(ssn, rhs.ssn)
				.append(applDate, rhs.applDate)
				.isEquals();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(custNbr)
		.append(discPct)
		.append(cardNbr)
		.append(statCde)
		.append(statDate)
		.append(errCde)
		.append(creditLimit)
		.append(ordNbr)
		.append(prescreenId)
		.append(ssn)
		.append(applDate)
		.toHashCode();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("custNbr", custNbr)
				.append("discPct", discPct)
				.append("cardNbr", cardNbr)
				.append("statCde", statCde)
				.append("statDate", statDate)
				.append("errCde", errCde)
				.append("creditLimit", creditLimit)
				.append("ordNbr", ordNbr)
				.append("prescreenId", prescreenId)
				.append("ssn", ssn)
				.append("applDate", applDate)
				.toString();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeData(ObjectDataOutput out) throws IOException {

		// The order of writes defines the wire format, and readData reads it back in the same
		// sequence. The dates go through writeObject, so a null date is carried as an object.
		out.writeLong(custNbr	 	);
		out.writeDouble(discPct		);
		out.writeLong(cardNbr		);
		out.writeUTF(statCde		);
		out.writeObject(statDate	);
		out.writeLong(errCde		);
		out.writeDouble(creditLimit	);
		out.writeLong(ordNbr		);
		out.writeUTF(prescreenId	);
		out.writeLong(ssn			);
		out.writeObject(applDate	);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void readData(ObjectDataInput in) throws IOException {

		// Reads must follow the write order exactly. readObject returns the type that was written,
		// and here that type is assigned to a Date field.
		this.custNbr 		= in.readLong();
		this.discPct		= in.readDouble();
		this.cardNbr		= in.readLong();
		this.statCde		= in.readUTF();
		this.statDate		= in.readObject();
		this.errCde			= in.readLong();
		this.creditLimit	= in.readDouble();
		this.ordNbr			= in.readLong();
		this.prescreenId	= in.readUTF();
		this.ssn			= in.readLong();
		this.applDate		= in.readObject();

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long getKey() {
		// The key is only the customer number, so two customers with the same custNbr but
		// different other fields overwrite each other in a cache keyed by getKey. The value 0L is
		// a valid key for an unset customer.
		return this.getCustNbr();
	}
}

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
 * A detail status entry of an {@link OlpsTransaction}. 
 */
public class OlpsTransactionDetails implements IdentifiedDataSerializable { 

	/**The date the order was sent.	*/
	private Date sendDate		;
	
	/**Order # from OLPS order.		*/
	private long   orderNbr			;
	
	/**Status code from OLPS order file.	*/
	private String olpsStsCde		;
	
	/** Last maintenance date. 	*/
	private Date lastMaintDate ;
	
	/** Empty constructor.			*/
	public OlpsTransactionDetails() { 
		// Empty constructor.  
	}
	
	/** Default Constructor		*/
	public OlpsTransactionDetails(final Date sendDate, final long orderNbr, final String olpsStsCde, final Date lastMaintDate) {
		super();
		this.sendDate = sendDate;
		this.orderNbr = orderNbr;
		this.olpsStsCde = olpsStsCde;
		this.lastMaintDate = lastMaintDate;
	}

	/**
	 * @return the sendDate
	 */
	public Date getSendDate() {
		return sendDate;
	}

	/**
	 * @param sendDate the sendDate to set
	 */
	public void setSendDate(Date sendDate) {
		this.sendDate = sendDate;
	}

	/**
	 * @return the orderNbr
	 */
	public long getOrderNbr() {
		return orderNbr;
	}

	/**
	 * @param orderNbr the orderNbr to set
	 */
	public void setOrderNbr(long orderNbr) {
		this.orderNbr = orderNbr;
	}

	/**
	 * @return the olpsStsCde
	 */
	public String getOlpsStsCde() {
		return olpsStsCde;
	}

	/**
	 * @param olpsStsCde the olpsStsCde to set
	 */
	public void setOlpsStsCde(String olpsStsCde) {
		this.olpsStsCde = olpsStsCde;
	}

	/**
	 * @return the lastMaintDate
	 */
	public Date getLastMaintDate() {
		return lastMaintDate;
	}

	/**
	 * @param lastMaintDate the lastMaintDate to set
	 */
	public void setLastMaintDate(Date lastMaintDate) {
		this.lastMaintDate = lastMaintDate;
	}

	/**
	 * @return serialization Factory Id
	 */
	@Override
	public int getFactoryId() {
		return OlpsDataSerializableFactory.ID;
	}

	/**
	 * @return serialization Id
	 */
	@Override
	public int getId() {
		// Class id 3 must stay distinct from the other OLPS types under factory 4, and the factory
		// must be able to create this type for the nested list in OlpsTransaction.
		return OlpsDataSerializableFactory.OLPSTRANSACTIONDETAILS;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeData(ObjectDataOutput out) throws IOException {
		
	    // This wire order must match readData. The dates are written as objects, so they may be
	    // null.
	    out.writeObject(sendDate	);
	    out.writeLong(orderNbr		);
	    out.writeUTF(olpsStsCde		);
	    out.writeObject(lastMaintDate);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void readData(ObjectDataInput in) throws IOException {

		// Fields are read back in the same order writeData wrote them. Changing one side alone
		// corrupts the nested details of every stored transaction.
		this.sendDate = in.readObject();
		this.orderNbr = in.readLong();
		this.olpsStsCde = in.readUTF();
		this.lastMaintDate = in.readObject();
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
		final OlpsTransactionDetails rhs = (OlpsTransactionDetails) obj;
		// The field set here must match hashCode, so that details kept in hashed collections and
		// in the transaction's equality stay consistent.
		return new EqualsBuilder()
				.append(sendDate, rhs.sendDate)
				.append(orderNbr, rhs.orderNbr)
				.append(olpsStsCde, rhs.olpsStsCde)
				.append(lastMaintDate, rhs.lastMaintDate)
				.isEquals();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(sendDate)
		.append(orderNbr)
		.append(olpsStsCde)
		.append(lastMaintDate)
		.toHashCode();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("sendDate", sendDate)
				.append("orderNbr", orderNbr)
				.append("olpsStsCde", olpsStsCde)
				.append("lastMaintDate", lastMaintDate)
				.toString();
	}
	
}

/*
 * Holds a named group of server connections (SSPC objects) and hands them out to SSConnection
 * objects. InitSSPCGroup parses a spec into free PCs. GetPC takes a free PC, creates one when
 * autopoolgrowth is on, or takes one from loose_PCs away from its current connection, and
 * otherwise waits on pcQueue. FreePC and AddToLoosePCs bump the queue's wake counter so a waiting
 * GetPC retries. Each list is a separate Vector locked on its own.
 */
package jdbc.searchserver;

import java.sql.SQLException;
import java.util.Vector;

public class SSPCGroup
{

	public SSPCGroup()
	{
		InitSSPCGroup("searchserver_5.3:localhost 3103 1", true);
	}

	public SSPCGroup(String groupSpec, boolean isDefault)
	{
		InitSSPCGroup(groupSpec, isDefault);
	}

	/**
	 * Accepts "name:server port count" or "name:server port count,server port count,..."; the
	 * no-arg form gives group searchserver_5.3 one PC on localhost port 3103. first_server and
	 * first_port keep the last entry parsed.
	 */
	public void InitSSPCGroup(String groupSpec, boolean isDefault)
	{
		defalt = isDefault;
		String spec = groupSpec.trim();
		try
		{
			if(spec.length() > 0)
			{
				int colon;
				if((colon = spec.indexOf(':')) != -1)
				{
					group_name = new String(spec.substring(0, colon));
					if(spec.indexOf(',') == -1)
					{
						int firstSpace = spec.indexOf(' ', colon);
						int secondSpace = spec.indexOf(' ', firstSpace + 1);
						int count = Integer.parseInt(spec.substring(secondSpace + 1).trim());
						first_server = new String(spec.substring(colon + 1, firstSpace).trim());
						first_port = Integer.parseInt(spec.substring(firstSpace + 1, secondSpace));
						totalPCs += count;
						for(int n = 0; n < count; n++)
							free_PCs.addElement(new SSPC(first_server, first_port, this));

					} else
					{
						int comma;
						do
						{
							String entry;
							if((comma = spec.indexOf(',', colon + 1)) == -1)
								entry = spec.substring(colon + 1).trim();
							else
								entry = spec.substring(colon + 1, comma).trim();
							int firstSpace = entry.indexOf(' ', 0);
							int secondSpace = entry.indexOf(' ', firstSpace + 1);
							int count = Integer.parseInt(entry.substring(secondSpace + 1).trim());
							first_server = new String(entry.substring(0, firstSpace).trim());
							first_port = Integer.parseInt(entry.substring(firstSpace + 1, secondSpace));
							totalPCs += count;
							for(int n = 0; n < count; n++)
								free_PCs.addElement(new SSPC(first_server, first_port, this));

							// Moving colon to the comma makes the next search start after it, so
							// "g:a 1 2,b 2 3" yields two PCs on a and three on b.
							colon = comma;
						} while(comma != -1);
					}
				} else
				{
					System.err.println("Bad ssjdbc.properties file format. Using defaults.");
				}
			}
		}
		catch(Exception exception) { }
		// Any parse exception is swallowed above, but PCs added before it are kept; only when none
		// were added does the group fall back to a single localhost 3103 PC and print a warning.
		if(free_PCs.size() == 0)
		{
			totalPCs = 1;
			first_server = default_server;
			first_port = default_port;
			free_PCs.addElement(new SSPC("localhost", 3103, this));
			System.err.println((new StringBuffer()).append("ssjdbc.properties,group \"").append(groupSpec).append("\" ").append(SSDriver.getSSMessage("J025")).append(" \"").append(group_name).append(":").append("localhost").append(" ").append(3103).append(" 1\" ").append(SSDriver.getSSMessage("J026")).toString());
		}
	}

	public synchronized boolean RemoveFromLoosePCs(SSPC sspc)
	{
		boolean removed;
		synchronized(loose_PCs)
		{
			if(loose_PCs.contains(sspc))
			{
				loose_PCs.removeElement(sspc);
				removed = true;
			} else
			{
				removed = false;
			}
		}
		return removed;
	}

	/**
	 * Adding a loose PC wakes one waiting GetPC, since loose PCs can be taken over.
	 */
	public synchronized void AddToLoosePCs(SSPC sspc)
	{
		if(!loose_PCs.contains(sspc))
		{
			loose_PCs.addElement(sspc);
			pcQueue.Q_Operation(2);
		}
	}

	/**
	 * With no waiting threads the PC is moved back to the free list from whichever list held it
	 * and one waiter is woken; duplicates are not added.
	 */
	public void FreePC(SSPC sspc)
	{
		synchronized(waiting_threads)
		{
			if(waiting_threads.isEmpty())
			{
				synchronized(loose_PCs)
				{
					if(loose_PCs.contains(sspc))
						loose_PCs.removeElement(sspc);
				}
				synchronized(in_use_PCs)
				{
					if(in_use_PCs.contains(sspc))
						in_use_PCs.removeElement(sspc);
				}
				synchronized(free_PCs)
				{
					if(!free_PCs.contains(sspc))
					{
						free_PCs.addElement(sspc);
						pcQueue.Q_Operation(2);
					}
				}
			} else
			{
				// hand the PC directly to the longest waiting thread
				Thread thread = (Thread)waiting_threads.firstElement();
				sspc.reserved = thread;
				waiting_threads.removeElementAt(0);
				thread.interrupt();
			}
		}
	}

	public SSPC GetPC(SSConnection sscon)
		throws SQLException
	{
		boolean found = false;
		SSPC pc = null;
		long seenWake;
		do
		{
			// The wake count is read before the lists are checked, so a release that happens after
			// the checks makes waitForWake return at once instead of sleeping.
			seenWake = pcQueue.currentWakeCount();
			synchronized(free_PCs)
			{
				if(!free_PCs.isEmpty())
				{
					// Free PCs are taken from the end of the list, so the most recently freed one
					// is reused first.
					pc = (SSPC)free_PCs.lastElement();
					free_PCs.removeElement(pc);
					found = true;
				}
			}
			if(found)
			{
				synchronized(in_use_PCs)
				{
					in_use_PCs.addElement(pc);
				}
				try
				{
					// If InitPC fails the PC goes back to the free list and the error reaches the
					// caller; no retry is made.
					pc.InitPC(sscon);
					return pc;
				}
				catch(SQLException sqlexception)
				{
					synchronized(in_use_PCs)
					{
						in_use_PCs.removeElement(pc);
					}
					synchronized(free_PCs)
					{
						free_PCs.addElement(pc);
					}
					throw sqlexception;
				}
			}
			if(SSPCPool.autopoolgrowth)
			{
				// A new PC always uses first_server and first_port and is not counted in totalPCs.
				SSPC sspc = new SSPC(first_server, first_port, this);
				synchronized(in_use_PCs)
				{
					in_use_PCs.addElement(sspc);
				}
				try
				{
					sspc.InitPC(sscon);
					return sspc;
				}
				catch(SQLException sqlexception2)
				{
					synchronized(in_use_PCs)
					{
						in_use_PCs.removeElement(sspc);
					}
					throw sqlexception2;
				}
			}
			// take over a PC from another connection
			synchronized(loose_PCs)
			{
				if(!loose_PCs.isEmpty())
				{
					pc = (SSPC)loose_PCs.firstElement();
					loose_PCs.removeElement(pc);
					// Clearing the old owner's pc field detaches the PC from that connection; on
					// InitPC failure it returns to loose_PCs, still detached.
					pc.connection.pc = null;
					found = true;
				}
			}
			if(found)
			{
				sscon.pc = pc;
				sscon.SSDisconnect();
				try
				{
					pc.InitPC(sscon);
					return pc;
				}
				catch(SQLException sqlexception3)
				{
					synchronized(loose_PCs)
					{
						loose_PCs.addElement(pc);
					}
					throw sqlexception3;
				}
			}
		} while(pcQueue.waitForWake(seenWake) != 2);
		throw new SQLException(SSDriver.getSSMessage("J027"), SSConstants.SS_INTERNAL_ERROR);
	}

	class SSPCQueue
	{
		// wakes one waiter (waitForWake does the waiting)
		synchronized int Q_Operation(int operation)
		{
			// Only operation 2 is handled: it bumps the wake count, notifies one waiter and
			// returns 3; anything else returns 4.
			int result = 4;
			switch(operation)
			{
			case 2:
				currWakeCount++;
				result = 3;
				notify();
				break;
			}
			return result;
		}

		private synchronized long currentWakeCount()
		{
			return currWakeCount;
		}

		// waits only if no wake happened since wakeCount was read; returns 2 on timeout. A
		// queuetimeout of 0 makes wait block until notified, and an interrupt that ends the wait
		// with no wake in between is reported as a timeout.
		private synchronized int waitForWake(long wakeCount)
		{
			if(wakeCount == currWakeCount)
			{
				try
				{
					wait(SSDriver.queuetimeout);
				}
				catch(InterruptedException interruptedexception) { }
			}
			return wakeCount != currWakeCount ? 1 : 2;
		}

		private long currWakeCount;

		SSPCQueue()
		{
			currWakeCount = 0L;
		}
	}


	static final int default_port = 3103;
	static final String default_server = "localhost";
	static final String default_group_name = "searchserver_5.3";
	static final int MAX_WAIT_FOR_PC = 18000;
	static final int SLEEP_INTERVAL = 1000;
	int totalPCs = 0;
	/**
	 * PCs held by a connection that another connection may take over in GetPC.
	 */
	Vector loose_PCs = new Vector();
	String group_name = new String("???");
	private String first_server;
	private int first_port;
	boolean defalt;
	private Vector free_PCs = new Vector();
	private Vector in_use_PCs = new Vector();
	private Vector waiting_threads = new Vector();
	/**
	 * The queue code uses these as literals: Q_Operation takes 2 and returns 3 or 4, and
	 * waitForWake returns 1, or 2 for a timeout.
	 */
	private static final int Q_ENTERQUEUE = 1;
	private static final int Q_WAKE = 2;
	private static final int Q_STILLACTIVE = 1;
	private static final int Q_TIMEOUT = 2;
	private static final int Q_NOTIFIED = 3;
	private static final int Q_ERROR = 4;
	private SSPCQueue pcQueue = new SSPCQueue();
}

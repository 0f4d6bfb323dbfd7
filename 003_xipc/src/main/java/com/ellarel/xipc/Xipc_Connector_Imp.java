package com.ellarel.xipc;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.Vector;

/** 
 * The Xipc_Connector_Imp class implements Connector functionality behind the 
 * scenes.  The lowest level functionality is implemented.
 *
 * @see     Xipc_Connector
 */
class Xipc_Connector_Imp   
{
  /**
   * Name reported for this connector until SetConnectorName replaces it.
   */
  final static String   s_defaultConnectorName = "Unnamed Connector";

  Xipc_Connector_Imp (Xipc_Connector connector)
    {
      m_connector = connector;
    }


  /**
   * The method <b>finalize</b> closes all connections and
   * closes all listener sockets.
   */
  protected void finalize()
    {
      // Close all connections for this connector.
      CloseAllConnections (true/*send close message*/, true/*close socket*/);

      // Close all listener sockets.
      int numSockets = m_listenerSockets.size();
      // Connections are closed first, with close messages, and then each listener socket. A failed
      // close is only logged, so the remaining sockets are still closed. Closing a ServerSocket
      // makes a pending accept throw, which ends its listener thread through the IOException
      // branch.
      for (int count = 0; count < numSockets; count++)
      {
        try 
        {
          ServerSocket socket = (ServerSocket) m_listenerSockets.elementAt(count);
          socket.close();
        }
        catch (IOException ex)
        {
          System.out.println ("Exception caught in Xipc_Connector_Imp::finalize.");
          System.out.println (ex.getLocalizedMessage());
        }
      }
    }


  /**
   * The method <b>GetConnector</b> returns the connector associated with this
   * object.
   */
  Xipc_Connector GetConnector()
    {
      return m_connector;
    }


  /**
   * The method <b>GetConnectorName</b> returns the connector's name.
   */
  String GetConnectorName()
    {
      return m_connectorName;
    }


  /**
   * The method <b>GetListenerPort</b> returns the connector's listener port.
   */
  int GetListenerPort()
    {
      return m_listenerPort;
    }


  /**
   * The method <b>GetNumberOfActiveConnections</b> returns the number of
   * non-null (active) connection streams in the connection stream list.
   */
  int GetNumberOfActiveConnections ()
    {
      // Closed or lost streams stay in the list as null slots, so this count can be below
      // GetTotalNumberOfConnections. For [A, null, B] the total is 3 and the active count is 2.
      int retval = 0;
      int numConnections = GetTotalNumberOfConnections();
      for (int count = 0; count < numConnections; count++)
      {
        Object connectionStream = m_connectionStreams.elementAt(count);
        if (connectionStream != null)
          retval++;
      }
      return retval;
    }


  /**
   * The method <b>GetTotalNumberOfConnections</b> returns the current total 
   * number of connections stored in the connection stream list.  This number may
   * be greater than the actual number if streams are inactive in between the
   * active ones.
   */
  int GetTotalNumberOfConnections ()
    {
      // Null slots are counted too, so an index keeps pointing at the same stream after others are
      // closed.
      return m_connectionStreams.size();
    }


  /**
   * The method <b>GetConnectionStream</b> returns the connection stream object
   * at the specified index, which is an offset into the list of existing 
   * connection streams.  If no such index exists, it returns null.
   *
   * If a null object is returned as one of these connection streams, it means
   * the connection has been lost.
   */
  Xipc_ConnectionStream GetConnectionStream (int index)
    {
      int upperLimit = m_connectionStreams.size();
      // An out-of-range index gives null, the same result as a closed slot, so callers cannot tell
      // the two apart.
      if ((index >= 0) && (index < upperLimit))
        return (Xipc_ConnectionStream)m_connectionStreams.elementAt(index);
      else
        return null;
    }


  /**
   * The method <b>GetConnectionStream</b> returns the connection stream with
   * the specified connection name.  If no such connection name exists, it
   * returns null.
   */
  Xipc_ConnectionStream GetConnectionStream (String connectorName)
    {
      int numConnections = GetTotalNumberOfConnections ();
      for (int count = 0; count < numConnections; count++)
      {
        Object connectionStream = m_connectionStreams.elementAt(count);
        if (connectionStream != null) 
        {
          // Check this connection stream.
          Xipc_ConnectionStream lCandidate = (Xipc_ConnectionStream)connectionStream;
          String candidateName = lCandidate.GetOtherConnectorName ();
          // The first live stream whose other-side name matches exactly, with case, is returned.
          // Null slots are skipped.
          if (candidateName.equals(connectorName))
            return lCandidate;
        }
      }

      // If we get to here, there was no connection stream found with
      // the proper name.
      return null;
    }


  /** 
   * The method <b>GetHandler</b> returns the message handler with the
   * specified name, if one exists.  If not, null is returned.
   */
  Xipc_MessageHandler GetHandler (String messageName)
    {
      if (CanHandleMessage(messageName))
      {
        return (Xipc_MessageHandler)m_messageHandlers.get(messageName);
      }
      else
      {
        return null;
      }
    }


  /**
   * The method <b>GetRegisterToSendHandler</b> returns the handler for the
   * Xipc_RegisterToSend message.
   */
  Xipc_RegisterToSend_Imp GetRegisterToSendHandler()
    {
      return m_registerToSendHandler;
    }


  /**
   * The method <b>SetConnectorName</b> sets the name for the connector.
   */
  void SetConnectorName (String connectorName)
    {
      m_connectorName = connectorName;
    }


  /**
   * The method <b>SetListenerPort</b> sets the listening port for the 
   * connector.
   */
  void SetListenerPort (int listenerPort)
    {
      m_listenerPort = listenerPort;
    }


  /**
   * The <b>RegisterMessageHandler</b> method registers a new message handler.
   * It returns false if a handler with the same message name is already
   * registered.
   */
  synchronized boolean RegisterMessageHandler (Xipc_MessageHandler messageHandler)
    {
      // The check and the put both run under this object's lock, so two threads registering the
      // same name cannot both succeed. A Hashtable rejects a null name with NullPointerException.
      String messageName = messageHandler.GetMessageName ();
      if (CanHandleMessage(messageName) == true)
      {
        return false;
      }
      else /* message cannot be handled */
      {
        m_messageHandlers.put (messageName, messageHandler);
        return true;
      }
    }


  /**
   * The method <b>CanHandleMessage</b> informs the caller of whether the
   * handler object can handle an incoming Xipc message of the specified name.
   */
  synchronized boolean CanHandleMessage (String messageName)
    {
      return m_messageHandlers.containsKey (messageName);
    }


  /**
   * The method <b>ListenForConnections</b> listens for connections to the 
   * local machine address on the connector's listener port.  It returns
   * false if listening could not be started.
   */
  boolean ListenForConnections (int timeoutInSeconds)
    {
      try
      {
        // Uses the port from SetListenerPort, no bind address and a backlog of 1024. Any
        // exception, including a runtime one, becomes a plain false.
        ListenForConnections (Xipc_Connector.s_addressLocalMachine,
                              m_listenerPort,
                              timeoutInSeconds,
                              Xipc_Connector.s_systemMaxConnections);
        return true;
      }
      catch (Exception ex)
      {
        return false;
      }
    }


  /**
   * The method <b>ListenForConnections</b> listens for client connections.
   * The address string can be specified to indicate the address that should be
   * listened to, or one of the "special" address strings can be used (see 
   * Xipc_Connector).  The listener port must be specified, and a queue size
   * can also be specified.  A timeout of -1 means waiting indefinitely.  If the
   * method is successful, the (possibly newly-chosen) listener port number is
   * returned; otherwise an exception is thrown.
   */
  int ListenForConnections (String hostAddress,
                            int listenerPort,
                            int listenerTimeoutInSeconds,
                            int connectionQueueSize)
    throws Xipc_Exception
    {
      // Check for illegal input values.
      if (listenerPort == Xipc_Connector.s_doesNotListen)
      {
        // A requested port of 1024 is rejected with SocketError before any socket is opened.
        throw new Xipc_Exception (Xipc_Exception.SocketError);
      }

      // Initialize listener socket.
      int theListenerPort = listenerPort;
      ServerSocket listenerSocket = null;
      try 
      {
        // Has a selected addressed been given?
        if ((hostAddress == null) || 
            (hostAddress.equalsIgnoreCase(Xipc_Connector.s_addressLocalMachine)))
        {
          // The local machine address is selected.
          // Open socket using default address.
          listenerSocket = new ServerSocket (theListenerPort, connectionQueueSize);
        }
        else if (hostAddress.equalsIgnoreCase(Xipc_Connector.s_addressAny))
        {
          // Open and bind socket to any address.
          listenerSocket = new ServerSocket (theListenerPort, connectionQueueSize,
                                             null);
        }
        else
        {
          // Open and bind socket to selected address.
          InetAddress inetAddress = InetAddress.getByName (hostAddress);
          // A lookup failure is an UnknownHostException, which is an IOException, so it also ends
          // as SocketError.
          listenerSocket = new ServerSocket (theListenerPort, connectionQueueSize,
                                             inetAddress);
        }
      }
      catch (IOException ex)
      {
        System.out.println ("Exception caught in Xipc_Connector_Imp::ListenForConnections.");
        System.out.println (ex.getLocalizedMessage());
        throw new Xipc_Exception (Xipc_Exception.SocketError);
      }

      // If no port was specified, then a specific one will have been assigned
      // automatically.  Find out which one.
      if (theListenerPort == Xipc_Connector.s_getPortDynamically)
      {
        // Port 0 lets the system pick a free port. Only in that case is m_listenerPort
        // overwritten; a nonzero port given here is not stored.
        theListenerPort = listenerSocket.getLocalPort();
        m_listenerPort = theListenerPort;
      }

      // Set the timeout according to what was selected.
      int listenerTimeout = listenerTimeoutInSeconds;
      // Here -1 becomes 0, which setSoTimeout treats as no timeout. Any other negative value makes
      // setSoTimeout throw IllegalArgumentException, which is not caught here.
      if (listenerTimeout == Xipc_Connector.s_listenIndefinitely)
      {
        listenerTimeout = 0;
      }
      try
      {
        // Seconds become milliseconds, so 30 gives 30000. Values above 2147483 seconds overflow
        // the int.
        listenerSocket.setSoTimeout (listenerTimeout * 1000);
      }
      catch (SocketException ex)
      {
        System.out.println ("Exception caught in Xipc_Connector_Imp::ListenForConnections.");
        System.out.println (ex.getLocalizedMessage());
        throw new Xipc_Exception (Xipc_Exception.SocketError);
      }

      // If we've gotten to here, we've successfully opened the listener socket.
      // So add it to the list and start listening.
      m_listenerSockets.addElement(listenerSocket);
      // The socket is listed before the thread starts, so finalize can close it even while the
      // thread waits in accept. Each thread accepts only one connection and then ends.
      Xipc_Connector_ListenForConnections listenerThread =
        new Xipc_Connector_ListenForConnections (this, listenerSocket);
      m_listenerThreads.addElement(listenerThread);
      listenerThread.start();

      // Return the listener port number.
      return theListenerPort;
    }


  /**
   * The method <b>AcceptConnection</b> accepts the connection on the 
   * appropriate listener socket.  It sets up a connection stream for the
   * socket and, on success, notifies the connector through
   * <b>ListenerConnected</b>.
   */
  boolean AcceptConnection (Socket socket)
    {
      // Runs on the listener thread that accepted the socket.
      Xipc_ConnectionStream resultStream = SetUpConnectionStream (socket);

      if (resultStream != null)
      {
        // The connector is told only after the stream is listed and listening.
        m_connector.ListenerConnected (resultStream);
        return true;
      }
      else
      {
        return false;
      }
    }


  /**
   * The method <b>ConnectTo</b> attempts to make a connection to the specified
   * remote address and port number.  If the operation fails, the resulting
   * connection stream will be null.
   */
  Xipc_ConnectionStream ConnectTo (int remotePort,
                                   String remoteAddressIn /* = null */)
    {
      // Parse input.
      String remoteAddress = remoteAddressIn;
      // Null falls back to s_addressLocalMachine, the same address the one-argument overload
      // passes.
      if (remoteAddress == null)
      {
        remoteAddress = Xipc_Connector.s_addressLocalMachine;
      }

      Xipc_ConnectionStream newConnectionStream =  null;
      try 
      {
        Socket newSocket = new Socket (remoteAddress, remotePort);
        newConnectionStream = SetUpConnectionStream (newSocket);
      }
      catch (UnknownHostException ex)
      {
        // UnknownHostException must be caught before IOException because it is a subclass. Both
        // cases end with a null stream.
        System.out.println ("Exception caught in Xipc_Connector_Imp::ConnectTo.");
        System.out.println (ex.getLocalizedMessage());
        newConnectionStream = null;
      }
      catch (IOException ex)
      {
        System.out.println ("Exception caught in Xipc_Connector_Imp::ConnectTo.");
        System.out.println (ex.getLocalizedMessage());
        newConnectionStream = null;
      }

      // We're done.  Now just return the new connection stream object.
      return newConnectionStream;
    }


  /**
   * The method <b>ConnectTo</b> attempts to make a connection to the local
   * machine on the specified port number.  If the operation fails, the
   * resulting connection stream will be null.
   */
  Xipc_ConnectionStream ConnectTo (int remotePort)
    {
      return ConnectTo (remotePort, Xipc_Connector.s_addressLocalMachine);
    }


  /**
   * The method <b>SetUpConnectionStream</b> sets up a connection stream to be
   * associated with the given connector.  It is used in the two appropriate
   * operations.  This method sets up objects internally so that they can do the
   * needed work with the communication, and then it returns the result, which
   * is a pointer to the connection stream object.
   */
  Xipc_ConnectionStream SetUpConnectionStream (Socket socket)
    {
      // Create a new connection stream object.
      Xipc_ConnectionStream newConnectionStream = new Xipc_ConnectionStream(m_connector);

      // Set the socket of the new object.  Check for exception.
      try 
      {
        // If the socket cannot be set, the stream is never listed and null is returned.
        newConnectionStream.GetImp().SetSocket (socket);
      }
      catch (Xipc_Exception ex)
      {
        System.out.println ("Exception caught in Xipc_Connector_Imp::SetUpConnectionStream.");
        System.out.println (ex.getLocalizedMessage());
        return null;
      }
      // The stream is listed before StartListening, so it is already in the list by the time its
      // listener runs. DeactivateStream can only clear streams that are listed.
      m_connectionStreams.addElement (newConnectionStream);
      newConnectionStream.GetImp().StartListening();

      // Return the result.
      return newConnectionStream;
    }


  /**
   * The method <b>BroadcastMessage</b> sends a message to all connections that
   * this connector maintains.  It returns the number of messages that were 
   * sent, which may be less than the number of connections if there was a
   * connection failure.  Messages that expect a response are not sent.
   */
  int BroadcastMessage (Xipc_MessageHandler handler)
    {
      // Loop through the connections and send to each one.
      int successfulSends = 0;
      int numConnections = GetTotalNumberOfConnections ();
      for (int count = 0; count < numConnections; count++)
      {
        Xipc_ConnectionStream connectionStream = 
          GetConnectionStream (count);
        if (connectionStream != null)
        {
          // A handler that expects a response is never sent, so such a broadcast returns 0. Null
          // slots are skipped and not counted.
          if ((handler.DoesRespond() != true) &&
              (handler.SendTheMessage (connectionStream) == true))
          {
            successfulSends++;
          }
        }
      }

      return successfulSends;
    }


  /**
   * The method <b>CloseAllConnections</b> will close all connections for 
   * this connector.  If requested, "Delete interface" messages will be sent to
   * the other parties.
   */
  void CloseAllConnections (boolean sendCloseMessages,
                            boolean closeInformationally)
    {
      // Close all connections.  If close messages were requested, then send
      // them.
      int numConnections = GetTotalNumberOfConnections();
      for (int count = 0; count < numConnections; count++)
      {
        // Entries are set to null rather than removed, so the list size and other streams' indices
        // stay unchanged during the loop.
        Xipc_ConnectionStream connectionStream =
          (Xipc_ConnectionStream)m_connectionStreams.get(count);
        if (connectionStream != null)
        {
          connectionStream.CloseConnection (sendCloseMessages,
                                            closeInformationally);
          m_connectionStreams.set(count, null);
        }
      }
    }

  
  /**
   * The method <b>DeactivateStream</b> clears the list entry holding the given
   * connection stream.  It returns false if the stream is not in the list.
   */
  boolean DeactivateStream (Xipc_ConnectionStream connectionStream)
    {
      int numCurrentConnections = GetTotalNumberOfConnections();
      for (int count = 0; count < numCurrentConnections; count++)
      {
        // This compares identity, so only this exact object matches, and only its first slot is
        // cleared.
        if ((Xipc_ConnectionStream)m_connectionStreams.get(count) == connectionStream)
        {
          m_connectionStreams.set(count, null);
          return true;
        }
      }
      return false;
    }


  /**
   * The method <b>Initialize</b> creates and registers the default message
   * handlers of the connector.
   */
  void Initialize()
    {
      // Set up standard message handlers.  These are the ones required by
      // every connector, so they are registered automatically.
      m_closeHandler = new Xipc_CloseConnection_Imp ();
      // m_registerToSendHandler is kept so GetRegisterToSendHandler can return it after
      // registration.
      m_canHandleHandler = new Xipc_CanConnectionHandleMessage_Imp(m_connector);
      m_registerToSendHandler = new Xipc_RegisterToSend_Imp ();
      m_getConnectorNameHandler = new Xipc_GetConnectorName_Imp (m_connector);
      m_connector.RegisterMessageHandler (m_closeHandler);
      m_connector.RegisterMessageHandler (m_canHandleHandler);
      m_connector.RegisterMessageHandler (m_registerToSendHandler);
      m_connector.RegisterMessageHandler (m_getConnectorNameHandler);
    }


  // Attributes.

  // The Xipc_Connector associated with this imp object.
  Xipc_Connector m_connector;

  // The connector's name.
  String m_connectorName = s_defaultConnectorName;

  // Connections that have been set up for this connector.
  Vector m_connectionStreams = new Vector();

  // The port on which this connector listens for connections.
  int m_listenerPort = Xipc_Connector.s_doesNotListen;

  // The sockets on which this connector is listening.
  Vector m_listenerSockets = new Vector();

  // The background threads that are listening on the sockets.
  Vector m_listenerThreads = new Vector();

  // Stored message handlers, as a list of Xipc_MessageHandler objects.  They
  // are hashed by message name.
  Hashtable m_messageHandlers = new Hashtable();

  // The standard message handler objects, which are implemented internally.
  Xipc_CloseConnection_Imp m_closeHandler;
  Xipc_CanConnectionHandleMessage_Imp m_canHandleHandler;
  Xipc_RegisterToSend_Imp m_registerToSendHandler;
  Xipc_GetConnectorName_Imp m_getConnectorNameHandler;
}

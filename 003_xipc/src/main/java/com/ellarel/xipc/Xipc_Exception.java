package com.ellarel.xipc;

/** 
 * The Xipc_Exception class implements an execption type that will be used in
 * the Java Xipc API.  A single type is thrown, and the exact error is
 * specified by an attribute inside the exception.
 */
public class Xipc_Exception extends Exception
{
  // Integer definitions for the exception types.
  static final public int Null = 0;
  /**
   * These codes are stored in m_exceptionType. Xipc_ListenToConnection ends its loop on codes 1 to
   * 3.
   */
  static final public int ConnectionClosed = 1;
  static final public int SocketError = 2;
  static final public int ReadUnderrun = 3;
  static final public int WriteUnfulfilled = 4;


  /**
   * The <b>Xipc_Exception</b> constructor initializes its instance based on
   * the nature of the exception it is reporting.
   */
  Xipc_Exception()
    {
      // No message is passed to Exception, so getLocalizedMessage returns null for these
      // exceptions and the log lines print "null".
      m_exceptionType = Xipc_Exception.Null;
    }

  Xipc_Exception (int exceptionType)
    {
      m_exceptionType = exceptionType;
    }


  /** 
   * The <b>GetExceptionType</b> method returns the type of the exception being
   * stored.  It returns one of the exception types defined in this class.
   */
  int GetExceptionType()
    {
      return m_exceptionType;
    }


  /**
   * The <b>SetExceptionType</b> method sets the exception type being stored
   * for the object.  It takes as input a variable of one of the exception
   * types defined in this class.
   */
  void SetExceptionType(int exceptionType)
    {
      m_exceptionType = exceptionType;
    }


  protected int m_exceptionType;
}

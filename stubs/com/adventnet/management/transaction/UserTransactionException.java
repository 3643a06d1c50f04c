/*
 * Stand-in for the management server's transaction failure, a checked exception that the
 * relational API declares.
 */
package com.adventnet.management.transaction;

public class UserTransactionException extends Exception
{
}

/*
 * Declares an empty class with no fields, methods or interfaces.
 */
package fenrera.prison.commands;

public class ItemCommand {

}

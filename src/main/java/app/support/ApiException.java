/*
 * Adds no state, and both constructors pass straight through to NamedBase.
 */
package app.support;

public class ApiException extends NamedBase
{
    public ApiException()
    {
        super();
    }

    public ApiException(String message)
    {
        super(message);
    }
}

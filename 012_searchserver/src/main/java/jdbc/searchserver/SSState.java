package jdbc.searchserver;

/**
* Placeholder state class.
*/

public class SSState
{
	/**
	* Always returns null; this class has no serialized form.
	*/
	public byte[] Serialize()
	{
		// Callers must accept null as a normal result.
		return null;
	}
}

/*
 * Builds random codes of uppercase letters, digits or both, drawing each character with
 * SecureRandom. The generate overloads fill in the default length of 8 and mixed mode, and
 * generate(int,char) calls nextChar once per position, which picks the drawing method by mode.
 * Each drawing method keeps redrawing until a time limit in milliseconds has passed and returns
 * the last draw, so every character costs that long.
 */
package cat.dcs.sis.utils;

import java.security.SecureRandom;
import java.util.Random;

public final class RandomCodeGenerator{
	private static final char [] CHARSET = {
		'0','1','2','3','4','5','6','7','8','9',
		'A','B','C','D','E','F','G','H','I','J',
		'K','L','M','N','O','P','Q','R','S','T',
		'U','V','W','X','Y','Z'
	};
	
    
    public static final char LETTERS_MODE		= 'A';
    public static final char NUMBERS_MODE		= 'N';
    public static final char MIXED_MODE			= 'E';
	
	private static final int DEFAULT_LENGTH = 8;
	
	public String generate(){
		return generate(DEFAULT_LENGTH,MIXED_MODE);
	}
	
	public String generate(char mode){
		return generate(DEFAULT_LENGTH,mode);
	}
	
	public String generate(int length){
		return generate(length,MIXED_MODE);
	}
	
	public String generate(int length, char mode){
        // Lengths outside 1 to 32 fall back to 8, so a request for 0 or for 33 both give eight
        // characters.
        if( length > 32  || length < 1)
        {
            length = DEFAULT_LENGTH;
        }
		StringBuffer sb = new StringBuffer();
		for(int i=0; i<length; i++){
			sb.append(nextChar(20,mode));
		}
		return sb.toString();
	}
	
	private char nextChar(int timeOut, char mode){
			switch(mode)
			{
				case LETTERS_MODE:
					return nextLetter(timeOut);
					
				case NUMBERS_MODE:
					return nextDigit(timeOut);
					
				default:
					// Any mode other than the letter and number constants, MIXED_MODE included,
					// lands here with the limit doubled, so all three methods wait 40 ms per
					// character when given the 20 that generate passes.
					return nextAlphanumeric(2*timeOut);
			}
	}

    private char nextLetter(int timeOut)
    {
        Random rand = new SecureRandom();
        char ch = 0 ;
        long start = System.currentTimeMillis();
        long now   = start;
        while (now - start < (2 *timeOut))
        {
            now = System.currentTimeMillis();
            ch = (char)( 'A' + (int)( 26.0d * rand.nextDouble() ) );

            
        }
        return( ch );
    }
    
    
	private char nextAlphanumeric(int timeOut)
	{
		char finalAlphanumeric = 0;
		Random rand = new SecureRandom();
		int i = '<';
		// draw again while the value falls between '9' and 'A'
		for ( ; i > '9' && i < 'A' ;  )
		{
            long start = System.currentTimeMillis();
            long now   = start;
            while (now - start < timeOut)
            {
                now = System.currentTimeMillis();
                // Draws cover the 43 codes from '0' to 'Z'; the seven codes between '9' and 'A'
                // make the outer loop repeat, and the start value '<' is one of them, which forces
                // a first pass.
                i = (char)( '0' + (int)( 43.0d * rand.nextDouble() ) );
			}
                
		}
		finalAlphanumeric = (char)(i);
		return finalAlphanumeric;
	}

    private char nextDigit(int timeOut)
    {
        Random rand = new SecureRandom();
        char ch = 0 ;
        long start = System.currentTimeMillis();
        long now   = start;
        while (now - start < (2 *timeOut))
        {
            now = System.currentTimeMillis();
            ch = (char)( '0' + (int)(10.0d * rand.nextDouble()) );

        }
        return ch;
    }
}

package com.htc.iia.framework.encryption;

import com.htc.iia.framework.exception.CryptographyException;
import com.htc.iia.framework.log.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.URL;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.StringTokenizer;

/**
 * <P>RSA based encryption and decryption of strings and files, using keys
 * loaded from the working directory.
 */
public class CryptoTools
{
	private static CryptoTools instance = null;

	private static final String keypairAlg = "RSA";

	private String publicKeyFileName = "egov_public.key";
	private String privateKeyFileName = "egov_private.key";

	private RSAPrivateKey pvtKey = null;
	private RSAPublicKey pubKey = null;

	private final byte[] ENCRYPTION_TAG = "ENCRYPTED_DATA:".getBytes();
	private final byte[] DELIM = ";-)<".getBytes();

	private final int KEY_SIZE = 512;
	private final int BUFFER_SIZE = 64;

	static final Logger log = Logger.getInstance(CryptoTools.class);



	/**
	 * This is a singleton pattern.
	 */
	private CryptoTools()
	{

	}


	CryptoTools(boolean loadDefaultKeys)
	{
		if(loadDefaultKeys)
			autoLoadKeys();
	}


	public static synchronized CryptoTools getInstance()
	{
		if(instance == null)
		{
			//Need to load the keys
			instance = new CryptoTools(true);
		}

		return instance;
	}


	/**
	 * Encrypts the stream block by block into the given file.
	 */
	public void encryptFile(String newlyEncryptedFileName, InputStream plainText)
		throws FileNotFoundException, IOException
	{
		FileOutputStream out = new FileOutputStream(newlyEncryptedFileName);
		try
		{
		//Write a tag to the file so we know that it is encrypted
		out.write(ENCRYPTION_TAG);

		byte[] buffer = new byte[BUFFER_SIZE];
		int bytesRead;

		while((bytesRead = plainText.read(buffer)) != -1)
		{
			if(bytesRead < BUFFER_SIZE)
			{
				byte[] lastPiece = new byte[bytesRead];
				System.arraycopy(buffer, 0, lastPiece, 0, bytesRead);
				buffer = lastPiece;
			}

			BigInteger encryptedBits = encrypt(buffer,
				pubKey.getPublicExponent(), pubKey.getModulus());
			out.write(encryptedBits.toString().getBytes());

			out.write(DELIM);
		}

		out.flush();
		}
		finally
		{
			out.close();
		}

	}


	/**
	 *
	 * @throws IOException
	 * @throws FileNotFoundException
	 */
	public void encryptFile(String newlyEncryptedFileName,
	                        String plainTextFileName)
		throws FileNotFoundException, IOException
	{
		FileInputStream in = new FileInputStream(plainTextFileName);
		try
		{
			encryptFile(newlyEncryptedFileName, in);
		}
		finally
		{
			in.close();
		}
	}


	/**
	 * Encrypts a short string as a single block, e.g. a password that has
	 * to be stored encrypted.
	 */
	public String encrypt(String plainText) throws Exception
	{
		byte[] data = plainText.getBytes();
		BigInteger encryptedBits = encrypt(data,
			pubKey.getPublicExponent(), pubKey.getModulus());

		return encryptedBits.toString();
	}


	public String decrypt(String encryptedText)
	{
		//Generate the biginteger that we will be dealing with
		BigInteger data = new BigInteger(encryptedText);
		BigInteger decryptedText = data.modPow
		                               (pvtKey.getPrivateExponent(),
				pvtKey.getModulus()
			);

		String finalDecryptedText = new String(decryptedText.toByteArray());

		return finalDecryptedText;
	}


	BigInteger encrypt(byte[] plainText, BigInteger pubExponent,
	                   BigInteger pubModulus)
	{
		BigInteger plainTextInt = new BigInteger(plainText);

		BigInteger encryptedText = plainTextInt.modPow(pubExponent, pubModulus);

		return encryptedText;
	}


	/**
	 * Need to send the pvt exponent and modulus
	 */
	String decrypt(BigInteger encryptedText, BigInteger pvtExponent,
	               BigInteger pvtModulus)
	{
		BigInteger decryptedText = encryptedText.modPow(pvtExponent, pvtModulus);
		String finalDecryptedText = new String(decryptedText.toByteArray());

		return finalDecryptedText;
	}


	/**
	 * Returns the stream's content unchanged if it is not tagged as
	 * encrypted, otherwise the decrypted text.
	 *
	 * @throws CryptographyException
	 * @throws IOException
	 */
	public String decryptFile(InputStream input) throws IOException, CryptographyException
	{
		//Read the whole stream into memory
		ByteArrayOutputStream bufStream = new ByteArrayOutputStream();

		byte[] buffer = new byte[BUFFER_SIZE];
		int bytesRead;

		while((bytesRead = input.read(buffer)) != -1)
		{
			bufStream.write(buffer, 0, bytesRead);
		}

		byte[] allBytes = bufStream.toByteArray();
		int loc = 0;

		for(int i = 0; i < this.ENCRYPTION_TAG.length; i++)
		{
			if(i >= allBytes.length || allBytes[i] != this.ENCRYPTION_TAG[i])
				return new String(allBytes, 0,
					allBytes.length);
			loc++;
		}

		String data = new String(allBytes, loc, allBytes.length-loc);
		StringBuffer results = new StringBuffer();

		//Dissect the data and decrypt
		BigInteger exponent = pvtKey.getPrivateExponent();
		BigInteger modulus = pvtKey.getModulus();


		StringTokenizer st = new StringTokenizer(data, new String(DELIM));

		while(st.hasMoreTokens())
		{
			String nextToken = st.nextToken();

			if(nextToken == null || nextToken.length() == 0 || nextToken.equals("") || nextToken.equals(" "))
			{
				//skip this nextToken
			}
			else if(nextToken.equals("\n") || nextToken.equals("\r\n") || nextToken.equals("\n\r") || nextToken.equals("\r"))
			{
				results.append("\n");
			}
			else
			{
				try
				{
					results.append(decrypt(new BigInteger(nextToken), exponent, modulus));
				}
				catch(NumberFormatException e)
				{
					throw new CryptographyException("Error decrypting file, couldn't convert data to integer: " + nextToken, e);
				}
			}
		}


		return results.toString();
	}


	/**
	 *
	 * @throws CryptographyException
	 * @throws IOException
	 */
	public String decryptFile(String encryptedFileName)
		throws IOException, CryptographyException
	{
		FileInputStream in = new FileInputStream(encryptedFileName);
		try
		{
			return decryptFile(in);
		}
		finally
		{
			in.close();
		}
	}


	/**
	 *
	 * @throws CryptographyException
	 * @throws IOException
	 */
	public void decryptFile(String encryptedFileName, String outputFileName) throws IOException, CryptographyException
	{
		String decrypted = decryptFile(encryptedFileName);

		FileOutputStream out = new FileOutputStream(outputFileName);

		out.write(decrypted.getBytes());
		out.close();
	}


	void generateKeys() throws NoSuchAlgorithmException
	{
		KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
		gen.initialize(KEY_SIZE);

		//Generate a public key and private key
		KeyPair pair = gen.genKeyPair();

		pvtKey = (RSAPrivateKey)pair.getPrivate();
		pubKey = (RSAPublicKey)pair.getPublic();
	}


	/**
	 * Saves the keys to disk so that they may be loaded again
	 */
	synchronized void saveKeys(String privateKeyFileName, String publicKeyFileName)
	    throws FileNotFoundException, IOException
	{
		//Save the public key
		// get the X.509 format
		byte[] publicKeyBytes = pubKey.getEncoded();

		//save the bytes
		FileOutputStream fos = new FileOutputStream(publicKeyFileName);
		fos.write(publicKeyBytes);
		fos.close();

		// get the PKCS #8 format
		byte[] privateKeyBytes = pvtKey.getEncoded();

		//save the bytes
		fos = new FileOutputStream(privateKeyFileName);
		fos.write(privateKeyBytes);
		fos.close();
	}


	/**
	 * Loads the default key files from the working directory; failures are
	 * only logged.
	 */
	public void autoLoadKeys()
	{
		String pubkeyname = "";
		String privkeyname = "";

		try
		{
			File f = new File("");
			pubkeyname = f.getAbsolutePath() + File.separator + publicKeyFileName;
			loadPublicKey(pubkeyname);
			println("Loaded public key from " + pubkeyname);
		}
		catch(Exception e)
		{
			println("Couldn't find public key: " + pubkeyname);
		}

		try
		{
			File f = new File("");
			privkeyname = f.getAbsolutePath() + File.separator + privateKeyFileName;
			loadPrivateKey(privkeyname);
			println("Loaded private key from " + privkeyname);
		}
		catch(Exception e)
		{
			println("Couldn't find private key: " + privkeyname);
		}
	}


	/**
	 *
	 * @throws InvalidKeySpecException
	 * @throws NoSuchAlgorithmException
	 * @throws IOException
	 * @throws FileNotFoundException
	 */
	void loadKeys(String privateKeyFileName, String publicKeyFileName)
	    throws FileNotFoundException, IOException, NoSuchAlgorithmException, InvalidKeySpecException
	{
		loadPublicKey(publicKeyFileName);
		loadPrivateKey(privateKeyFileName);
	}


	/**
	 *
	 * @throws InvalidKeySpecException
	 * @throws NoSuchAlgorithmException
	 * @throws IOException
	 * @throws FileNotFoundException
	 */
	void loadPublicKey(String publicKeyFileName)
	    throws FileNotFoundException, IOException, NoSuchAlgorithmException, InvalidKeySpecException
	{
		println("Loading public key from file: " + publicKeyFileName);

		FileInputStream fis = new FileInputStream(publicKeyFileName);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int theByte = 0;

		while((theByte = fis.read()) != -1)
			baos.write(theByte);

		fis.close();
		byte[] keyBytes = baos.toByteArray();
		baos.close();

		X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
		KeyFactory keyFactory = KeyFactory.getInstance(keypairAlg);
		pubKey = (RSAPublicKey)keyFactory.generatePublic(keySpec);
	}


	/**
	 *
	 * @throws InvalidKeySpecException
	 * @throws NoSuchAlgorithmException
	 * @throws IOException
	 * @throws FileNotFoundException
	 */
	void loadPrivateKey(String privateKeyFileName)
	    throws FileNotFoundException, IOException, NoSuchAlgorithmException, InvalidKeySpecException
	{
		println("Loading private key from file: " + privateKeyFileName);

		FileInputStream fis = new FileInputStream(privateKeyFileName);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int theByte = 0;

		while((theByte = fis.read()) != -1)
			baos.write(theByte);

		fis.close();
		byte[] keyBytes = baos.toByteArray();
		baos.close();

		PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
		KeyFactory keyFactory = KeyFactory.getInstance(keypairAlg);
		pvtKey = (RSAPrivateKey)keyFactory.generatePrivate(keySpec);
	}


	/**
	 *
	 * @throws IOException
	 */
	void tagFileAsEncrypted(String filename) throws IOException
	{
		File input = new File(filename);
		File output = new File(filename + ".tmp");

		FileInputStream in = new FileInputStream(input);
		FileOutputStream out = new FileOutputStream(output);

		//Write the tag to the file
		out.write(ENCRYPTION_TAG);

		//Write the rest of the contents of the file
		byte[] buffer = new byte[BUFFER_SIZE];
		int count;

		while((count = in.read(buffer)) != -1)
		{
			if(count < BUFFER_SIZE)
			{
				//Create a smaller byte array
				byte[] lastPiece = new byte[count];
				System.arraycopy(buffer, 0, lastPiece, 0, count);
				buffer = lastPiece;
			}

			out.write(buffer);
		}

		out.close();
		in.close();
		in = null;
		out = null;

		//Rename the new file to old name
		input.delete();
		output.renameTo(input);
	}


	/**
	 *
	 * @throws IOException
	 */
	public boolean isFileEncrypted(InputStream in) throws IOException
	{
		byte[] buffer = new byte[ENCRYPTION_TAG.length];
		int count = in.read(buffer);

		if(count != buffer.length)
		{
			//This is not an encrypted file because it's smaller in bytes than the tag is
			return false;
		}

		for(int i = 0; i < buffer.length; i++)
			if(buffer[i] != ENCRYPTION_TAG[i])
				return false;

		return true;
	}


	/**
	 *
	 * @throws IOException
	 */
	public boolean isFileEncrypted(String filename)
	    throws IOException
	{
		FileInputStream in = new FileInputStream(new File(filename));
		try
		{
			return isFileEncrypted(in);
		}
		finally
		{
			in.close();
		}
	}


	/**
	 *
	 * @throws IOException
	 */
	public boolean isFileEncrypted(URL url)
	    throws IOException
	{
		InputStream in = url.openStream();
		try
		{
			return isFileEncrypted(in);
		}
		finally
		{
			in.close();
		}
	}


	public static synchronized void println(Object o)
	{
		try
		{
			log.info(o);
		}
		catch(Exception e)
		{
			log.error(e);
		}
	}
}

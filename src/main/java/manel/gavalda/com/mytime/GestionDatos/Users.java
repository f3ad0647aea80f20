/*
 * Mutable data holder for one user record with four String fields and one Date, read and written
 * through getters and setters that store values unchanged and without checks, so null is accepted.
 */
package manel.gavalda.com.mytime.GestionDatos;

import java.io.Serializable;
import java.util.Date;

/**
 * Java serialization works here because every field is a String or a Date, both serializable.
 */
public class Users implements Serializable {

	//datos de la tabla
	private String name;
	private String email;
	private String password;
	private Date fechanaciemiento;
	private String objectId;

	//Getter y Setters
	public Date getFechaNaciemiento (){
		return  fechanaciemiento;
	}
	public  String getPassword (){
		return password;
	}
	public String getEmail() {
		return email;
	}
	public String getObjectId() {
		return objectId;
	}
	public String getName() {
		return name;
	}
	public void setName(String valor) {
		name = valor;
	}
	/**
	 * The caller's Date object itself is kept, so later changes to it also show through
	 * getFechaNaciemiento.
	 */
	public void setFechaNaciemiento(Date valor){
		fechanaciemiento=valor;
	}
	public void setPassword(String valor){
		password=valor;
	}
	public void setEmail(String valor) {
		email=valor;
	}
	public void setObjectId(String valor) {
		objectId=valor;
	}
}

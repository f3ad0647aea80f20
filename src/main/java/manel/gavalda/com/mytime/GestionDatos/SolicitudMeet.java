/*
 * Holds one SolicitudMeet record as a serializable bean that is read and written through paired
 * accessors. No method validates or derives anything, so keeping the fields consistent with each
 * other is up to the callers.
 */
package manel.gavalda.com.mytime.GestionDatos;

import java.io.Serializable;
import java.util.Date;

/**
 * With no declared serialVersionUID, Java derives one from the class shape, so adding, removing or
 * changing fields breaks deserializing older instances.
 */
@SuppressWarnings("serial")
public class SolicitudMeet implements Serializable {

    private String emailreceptor;
    private String emailemisor;
    private String nameemisor;
    /**
     * Both Boolean flags start as null, so unboxing either to boolean before it is set throws
     * NullPointerException.
     */
    private Boolean finalizada;
    private Boolean aceptadarecpetor;
    private String objectId;
    private String namereceptor;
    /**
     * The hora values are free-form strings, and nothing parses or checks them.
     */
    private String horainicio;
    private String horafin;
    private Date fecha;
    private String desc;

    //Getters
    public String getHorainicio() {
        return this.horainicio;
    }

    public String getHorafin() {
        return this.horafin;
    }

    /**
     * Returns the stored Date itself, so mutating it changes this record.
     */
    public Date getfecha() {
        return this.fecha;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getEmailReceptor() {
        return this.emailreceptor;
    }
    public String getNameEmisor() {
        return this.nameemisor;
    }

    public String getNameReceptor() {
        return this.namereceptor;
    }

    public String getobjectId() {
        return this.objectId;
    }

    public String getEmailEmisor() {
        return this.emailemisor;
    }

    public Boolean getFinalizada() {
        return this.finalizada;
    }

    public Boolean getAceptadaRecpetor() {
        return this.aceptadarecpetor;
    }


    // Setters
    public void setHorainicio(String valor) {
        this.horainicio = valor;
    }

    public void setHorafin(String valor) {
        this.horafin = valor;
    }

    /**
     * Stores the caller's Date reference, not a copy.
     */
    public void setfecha(Date valor) {
        this.fecha = valor;
    }

    public void setDesc(String valor) {
        this.desc = valor;
    }

    public void setNameEmisor(String valor) {
        this.nameemisor = valor;
    }

    public void setNameReceptor(String valor) {
        this.namereceptor = valor;
    }

    public void setEmailReceptor(String valor) {
        this.emailreceptor = valor;
    }
    public void setObjectId(String valor) {
        this.objectId = valor;
    }

    public void setEmailEmisor(String valor) {
        this.emailemisor = valor;
    }

    public void setFinalizada(Boolean valor) {
        this.finalizada = valor;
    }

    public void setAceptadaRecpetor(Boolean valor) {
        this.aceptadarecpetor = valor;
    }


}

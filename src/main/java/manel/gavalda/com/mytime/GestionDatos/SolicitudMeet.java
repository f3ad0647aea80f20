package manel.gavalda.com.mytime.GestionDatos;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field makes earlier serialized copies fail to read back.
 */
@SuppressWarnings("serial")
public class SolicitudMeet implements Serializable {

    private String emailreceptor;
    private String emailemisor;
    private String nameemisor;
    /**
     * Both flags are Boolean objects and stay null until set, so unboxing either into a boolean
     * throws NullPointerException.
     */
    private Boolean finalizada;
    private Boolean aceptadarecpetor;
    private String objectId;
    private String namereceptor;
    private String horainicio;
    private String horafin;
    /**
     * The setter stores and the getter returns the same Date object, so a caller that changes it
     * also changes this request.
     */
    private Date fecha;
    private String desc;

    //Getters
    public String getHorainicio() {
        return this.horainicio;
    }

    public String getHorafin() {
        return this.horafin;
    }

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
    public void setHorainicio(String nameC) {
        this.horainicio = nameC;
    }

    public void setHorafin(String nameC) {
        this.horafin = nameC;
    }

    public void setfecha(Date nameC) {
        this.fecha = nameC;
    }

    public void setDesc(String nameC) {
        this.desc = nameC;
    }

    public void setNameEmisor(String nameC) {
        this.nameemisor = nameC;
    }

    public void setNameReceptor(String nameC) {
        this.namereceptor = nameC;
    }

    public void setEmailReceptor(String nameC) {
        this.emailreceptor = nameC;
    }
    public void setObjectId(String nameC) {
        this.objectId = nameC;
    }

    public void setEmailEmisor(String nameC) {
        this.emailemisor = nameC;
    }

    public void setFinalizada(Boolean nameC) {
        this.finalizada = nameC;
    }

    public void setAceptadaRecpetor(Boolean nameC) {
        this.aceptadarecpetor = nameC;
    }


}

package manel.gavalda.com.mytime.GestionDatos;

import java.io.Serializable;
import java.util.Date;

/**
 * One activity record. Being Serializable lets it be put in an Intent extra or Bundle as a whole.
 */
public class Actividad implements Serializable {


    /**
     * The Date fields are mutable. The getters hand out the same object, so changing a returned
     * Date changes this record.
     */
    public Date fechafin, fechainicio;
    public String horainicio, horafin;
    /**
     * Boxed Booleans default to null, not false. Unboxing an unset flag, such as in if
     * (a.getLunes()), throws NullPointerException.
     */
    public Boolean activa, lunes, martes, miercoles, jueves, viernes, sabado, domingo;
    /**
     * These fields and their times have public setters and no checks. Any value, including null,
     * is stored as given.
     */
    public String objectId, propietarioId, desc;

    //OBJETOS GETTERS

    public Date getFechafin() {
        return fechafin;
    }

    public Date getFechainicio() {
        return fechainicio;
    }

    public String getHorainicio() {
        return horainicio;
    }

    public String getHorafin() {
        return horafin;
    }

    public Boolean getActiva() {
        return activa;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getPropietarioId() {
        return propietarioId;
    }

    public String getDesc() {
        return desc;
    }

    public Boolean getLunes() {
        return lunes;
    }

    public Boolean getMartes() {
        return martes;
    }

    public Boolean getMiercoles() {
        return miercoles;
    }

    public Boolean getJueves() {
        return jueves;
    }

    public Boolean getViernes() {
        return viernes;
    }

    public Boolean getSabado() {
        return sabado;
    }

    public Boolean getDomingo() {
        return domingo;
    }

    //OBJETOS SETTERS

    public void setFechaFin(Date nameC) {
        fechafin = nameC;
    }

    public void setFechaInicio(Date nameC) {
        fechainicio = nameC;
    }

    public void setHoraInicio(String nameC) {
        horainicio = nameC;
    }

    public void setHoraFin(String nameC) {
        horafin = nameC;
    }

    public void setActiva(Boolean nameC) {
        activa = nameC;
    }

    public void setObjectId(String nameC) {
        objectId = nameC;
    }

    public void setPropietarioId(String nameC) {
        propietarioId = nameC;
    }

    public void setDesc(String nameC) {
        desc = nameC;
    }

    public void setLunes(Boolean nameC) {
        lunes = nameC;
    }

    public void setMartes(Boolean nameC) {
        martes = nameC;
    }

    public void setMiercoles(Boolean nameC) {
        miercoles = nameC;
    }

    public void setJueves(Boolean nameC) {
        jueves = nameC;
    }

    public void setViernes(Boolean nameC) {
        viernes = nameC;
    }

    public void setSabado(Boolean nameC) {
        sabado = nameC;
    }

    public void setDomingo(Boolean nameC) {
        domingo = nameC;
    }
}
